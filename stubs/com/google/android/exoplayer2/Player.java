// Stand-in for ExoPlayer's Player interface: what the screens ask of a player, and its listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.text.CueGroup;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    /**
     * STATE_BUFFERING, which is 2 in ExoPlayer, is not declared here.
     */
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    PlaybackException getPlayerError();

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    long getCurrentPosition();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    void addListener(Listener listener);

    void release();

    /**
     * Empty here, as are PositionInfo and Commands; in ExoPlayer these carry data.
     */
    class Events {
    }

    class PositionInfo {
    }

    class Commands {
    }

    /** Every callback does nothing unless overridden. */
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekProcessed() {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onCues(List<Cue> cues) {
        }

        default void onMetadata(Metadata metadata) {
        }
    

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        // The screens' own names for callbacks, which their use does not tie to one of the above;
        // the player calls none of them.
        default void A(int value) {
        }

        default void D(int value) {
        }

        default void S(int value) {
        }

        default void x(int value) {
        }

        default void onMillis(int value) {
        }

        default void onStateChange(int state) {
        }

        default void E(boolean value) {
        }

        default void b0(boolean value) {
        }

        default void i(boolean value) {
        }

        default void l0(boolean value) {
        }

        default void z(boolean value) {
        }

        default void onAvailabilityChanged(boolean available) {
        }

        default void onLoadingChange(boolean isLoading) {
        }

        default void onLoadingStateChange(boolean isLoading) {
        }

        default void onLoadingStateChanged(boolean loading) {
        }

        default void onPlayWhenReadyChange(boolean playWhenReady) {
        }

        default void T(boolean playWhenReady, int reason) {
        }

        default void y(boolean playWhenReady, int playbackState) {
        }

        default void F() {
        }

        default void G() {
        }

        default void P(PlaybackException error) {
        }

        default void X(PlaybackException error) {
        }

        default void b(Cue cue) {
        }

        default void onCue(Cue cue) {
        }

        default void onCues(Cue cue) {
        }
    }
}
