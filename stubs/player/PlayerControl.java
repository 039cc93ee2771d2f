// Stand-in for ExoPlayer's Player interface and its Listener under another name: the listener's types only.
package player;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import metadata.Metadata;
import selection.TrackSelections;
import source.TrackGroups;
import text.Cues;

public interface PlayerControl extends com.google.android.exoplayer2.Player {
    class Position extends PositionInfo {
    }

    /** The callbacks AbpNews and IndiaNews override under these names and types; each does nothing. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onEvents(PlayerControl player, Events events) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(StreamItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        }

        default void onMediaMetadataChanged(MediaInfo mediaInfo) {
        }

        default void onSuppressionReasonChanged(int reason) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onPlayerErrorChanged(PlaybackError error) {
        }

        default void onPositionDiscontinuity(Position oldPosition, Position newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onCueList(List<Cue> cues) {
        }

        default void onCues(Cues cues) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
