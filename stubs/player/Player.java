// Stand-in for ExoPlayer's ExoPlayer interface, its Builder and Player.Listener under another name; com.google.android.exoplayer2.BasePlayer does the work.
package player;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.function.Supplier;

import metadata.Metadata;
import source.TrackGroups;
import text.CueGroup;
import trackselection.TrackSelections;

public interface Player extends ExoPlayer {
    class Builder extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> loadControl;
        public boolean built;

        public Builder(Context context) {
            super(context);
        }
    }

    class Position extends com.google.android.exoplayer2.Player.PositionInfo {
    }

    /** The callbacks SonySet and X9mSong override under these names and types; each does nothing. */
    interface Listener extends com.google.android.exoplayer2.Player.Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onPlayerError(PlaybackError error) {
        }

        default void onPlayerErrorChanged(PlaybackError error) {
        }

        default void onPositionDiscontinuity(Position oldPosition, Position newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onCueListChanged(List<Cue> cues) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
