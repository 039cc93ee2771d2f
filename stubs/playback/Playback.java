// Stand-in for ExoPlayer's Player interface under another name, with its listener.
package playback;

public interface Playback extends com.google.android.exoplayer2.Player {
    class Events extends com.google.android.exoplayer2.Player.Events {
    }

    class PositionInfo extends com.google.android.exoplayer2.Player.PositionInfo {
    }

    class Commands extends com.google.android.exoplayer2.Player.Commands {
    }

    /** Every callback does nothing unless overridden. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onMediaMetadataChanged(MediaInfo mediaInfo) {
        }

        default void onTracksChanged(source.TrackGroups trackGroups, selection.TrackSelections trackSelections) {
        }

        default void onTimelineChanged(PlaybackTimeline timeline, int reason) {
        }

        default void onDeviceInfoChanged(DeviceDetails deviceDetails) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onMediaItemTransition(MediaEntry mediaEntry, int reason) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
        }

        default void onPlayerErrorChanged(PlaybackError error) {
        }

        default void onEvents(Playback player, Events events) {
        }

        default void onVideoSizeChanged(video.VideoDimensions videoSize) {
        }

        default void onTracksInfoChanged(TrackInfo tracksInfo) {
        }

        default void onMetadata(metadata.MetadataEntry metadata) {
        }
    }
}
