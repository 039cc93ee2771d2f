// Stand-in for ExoPlayer's SimpleExoPlayer: the player a builder makes; BasePlayer does the work.
package com.google.android.exoplayer2;

public class SimpleExoPlayer extends BasePlayer {
    public SimpleExoPlayer(ExoPlayer.Builder builder) {
        super(builder.trackSelectorSupplier);
    }
}
