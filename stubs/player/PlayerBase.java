// Stand-in for ExoPlayer's ExoPlayer interface and Player.Listener under another name; com.google.android.exoplayer2.BasePlayer does the work.
package player;

import com.google.android.exoplayer2.ExoPlayer;

import cast.TrackSelections;
import metadata.Metadata;
import text.Cue;
import tracks.TrackGroups;

public interface PlayerBase extends ExoPlayer {
    default void resume() {
        seekToDefaultPosition();
    }

    /** The callbacks NewsTimeBangla and ShineTvNews override under these names and types; each does nothing. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onEvents(PlayerBase player, Events events) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        }

        default void onTrackInfoChanged(TrackInfo trackInfo) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onLoadingInfoChanged(LoadingInfo loadingInfo) {
        }

        default void onCue(Cue cue) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
