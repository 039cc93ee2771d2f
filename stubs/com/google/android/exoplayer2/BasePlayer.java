// Stand-in for ExoPlayer's player: the one player of this build. It renders nothing; it keeps
// its source, state, play-when-ready, position, speed and listeners, and on prepare it loads the
// source's tracks into its track selector.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class BasePlayer implements ExoPlayer {
    private final DefaultTrackSelector trackSelector;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private PlaybackException playerError;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);

    public BasePlayer(Supplier<? extends DefaultTrackSelector> trackSelectorSupplier) {
        trackSelector = trackSelectorSupplier.get();
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** Loads the source's playlist: ready with its tracks, or ended with an error and none. */
    @Override
    public void prepare() {
        // Synchronous here; ExoPlayer prepares on its playback thread and reports state later.
        try {
            trackSelector.setTracks(mediaSource.loadTracks());
            playerError = null;
            setPlaybackState(STATE_READY);
        } catch (IOException e) {
            trackSelector.setTracks(Collections.emptyList());
            playerError = new PlaybackException(e);
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlayerError(playerError);
            }
            // ExoPlayer goes to STATE_IDLE after an error, not STATE_ENDED.
            setPlaybackState(STATE_ENDED);
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    @Override
    public void seekToDefaultPosition() {
        // ExoPlayer seeks to the window's default position, near the live edge for a live stream,
        // not always 0.
        seekTo(0);
    }

    @Override
    public long getCurrentPosition() {
        // Never advances with time here, unlike a playing ExoPlayer.
        return positionMs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void release() {
        released = true;
        playWhenReady = false;
        playbackState = STATE_IDLE;
    }

    public boolean isReleased() {
        return released;
    }
}
