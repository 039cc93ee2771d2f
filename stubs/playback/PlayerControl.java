// Stand-in for ExoPlayer's Player interface under another name, with its listener under two other names.
package playback;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface PlayerControl extends com.google.android.exoplayer2.Player {
    default long getPosition() {
        return getCurrentPosition();
    }

    class Events extends com.google.android.exoplayer2.Player.Events {
    }

    class EventSet extends com.google.android.exoplayer2.Player.Events {
    }

    class Position extends com.google.android.exoplayer2.Player.PositionInfo {
    }

    class Commands extends com.google.android.exoplayer2.Player.Commands {
    }

    class Actions extends com.google.android.exoplayer2.Player.Commands {
    }

    /** Every callback does nothing unless overridden. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onRepeatModeChange(int repeatMode) {
        }

        default void onMediaDetailsChange(MediaDetails details) {
        }

        default void onPlaybackStateChange(int playbackState) {
        }

        default void onPlayWhenReadyChange(boolean playWhenReady) {
        }

        default void onSeekDone() {
        }

        default void onFirstFrame() {
        }

        default void onTracksChange(media.TrackGroupList groups, tracks.ChosenTracks trackSelections) {
        }

        default void onTimelineChange(MediaTimeline timeline, int reason) {
        }

        default void onErrorInfo(PlayerErrorInfo info) {
        }

        default void onCommandsChange(Commands availableCommands) {
        }

        default void onPositionJump(Position oldPosition, Position newPosition, int reason) {
        }

        default void onMediaTransition(MediaEntry mediaEntry, int reason) {
        }

        default void onIssue(PlaybackIssue issue) {
        }

        default void onSpeedChange(PlaybackSpeed speed) {
        }

        default void onStateChange(int state) {
        }

        default void onPlayWhenReadyReason(boolean playWhenReady, int reason) {
        }

        default void onIssueChange(PlaybackIssue issue) {
        }

        default void onEvents(PlayerControl player, Events events) {
        }

        default void onFrameSizeChange(video.FrameSize frameSize) {
        }

        default void onLoadingChange(boolean isLoading) {
        }

        default void onIndexChange(int width, int height) {
        }

        default void onTrackInfoChange(TrackInfo trackInfo) {
        }

        default void onPlayingChange(boolean isPlaying) {
        }

        default void onMetadata(metadata.MetaInfo metadata) {
        }

        default void onLevelChange(int volume, boolean muted) {
        }

        default void onLoadingStateChange(boolean isLoading) {
        }

        default void onMillis(int value) {
        }

        default void onPlayerStateChange(boolean playWhenReady, int playbackState) {
        }

        default void onShuffleModeChange(boolean shuffleModeEnabled) {
        }
    }

    /** Every callback does nothing unless overridden. */
    interface Callback extends com.google.android.exoplayer2.Player.Listener {
        default void onError(PlayerError error) {
        }

        default void onShuffleModeChanged(boolean enabled) {
        }

        default void onFirstFrameRendered() {
        }

        default void onSeekFinished() {
        }

        default void onTracksChanged(groups.TrackGroupList trackGroups, selection.TrackChoices trackChoices) {
        }

        default void onTimelineChanged(MediaTimeline timeline, int reason) {
        }

        default void onDeviceDetailsChanged(DeviceDetails deviceDetails) {
        }

        default void onActionsChanged(Actions actions) {
        }

        default void onPositionJump(Position oldPosition, Position newPosition, int reason) {
        }

        default void onMediaEntryChanged(MediaEntry mediaEntry, int reason) {
        }

        default void onMediaInfoChanged(MediaInfo mediaInfo) {
        }

        default void onSpeedParamsChanged(SpeedParams speedParams) {
        }

        default void onSuppressionChanged(int reason) {
        }

        default void onAutoPlayChanged(boolean autoPlay, int reason) {
        }

        default void onListInfoChanged(MediaInfo mediaInfo) {
        }

        default void onEvents(PlayerControl player, EventSet events) {
        }

        default void onCaptions(captions.CaptionGroup captions) {
        }

        default void onSurfaceResized(int width, int height) {
        }

        default void onVideoDimensionsChanged(VideoDimensions videoSize) {
        }

        default void onPlayingChanged(boolean playing) {
        }

        default void onMetadata(metadata.StreamMetadata metadata) {
        }

        default void onVolumeChanged(int volume, boolean muted) {
        }

        default void onCueList(List<Cue> cues) {
        }

        default void onSilenceSkipChanged(boolean enabled) {
        }

        default void onSessionChanged(int sessionId) {
        }

        default void onStateChanged(boolean autoPlay, int state) {
        }

        default void onLoadingStateChanged(boolean loading) {
        }
    }
}
