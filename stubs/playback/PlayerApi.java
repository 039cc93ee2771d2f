// Stand-in for ExoPlayer's Player interface under another name, with its listener under another name.
package playback;

public interface PlayerApi extends com.google.android.exoplayer2.Player {
    class EventSet extends com.google.android.exoplayer2.Player.Events {
    }

    class Position extends com.google.android.exoplayer2.Player.PositionInfo {
    }

    class Commands extends com.google.android.exoplayer2.Player.Commands {
    }

    /** Every callback does nothing unless overridden. */
    interface EventListener extends com.google.android.exoplayer2.Player.Listener {
        default void onMediaDetailsChanged(MediaDetails details) {
        }

        default void onShuffleModeChanged(boolean enabled) {
        }

        default void onFirstFrame() {
        }

        default void onTracksChanged(media.TrackGroupList groups, tracks.SelectionList selections) {
        }

        default void onTimelineChanged(PlaybackTimeline timeline, int reason) {
        }

        default void onDeviceChanged(DeviceDetails device) {
        }

        default void onCommandsChanged(Commands commands) {
        }

        default void onPositionDiscontinuity(Position oldPosition, Position newPosition, int reason) {
        }

        default void onMediaEntryTransition(MediaEntry entry, int reason) {
        }

        default void onPlayerError(PlayerError error) {
        }

        default void onSpeedChanged(SpeedParameters parameters) {
        }

        default void onSuppressionChanged(int reason) {
        }

        default void onPlayerErrorChanged(PlayerError error) {
        }

        default void onEvents(PlayerApi player, EventSet events) {
        }

        default void onVideoSizeChanged(video.VideoDimensions size) {
        }

        default void onTrackGroupsInfoChanged(TrackGroupsInfo info) {
        }

        default void onSkipSilenceChanged(boolean enabled) {
        }

        default void onMetadata(meta.MetadataEntry metadata) {
        }

        default void onAudioSessionChanged(int sessionId) {
        }

        default void onAvailabilityChanged(boolean available) {
        }
    }
}
