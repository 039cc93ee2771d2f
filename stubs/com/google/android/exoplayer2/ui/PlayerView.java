// Stand-in for ExoPlayer's PlayerView: a FrameLayout whose children, from the screen's layout,
// are the player's controls. It shows no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        // Stored only; ExoPlayer's PlayerView calls this listener when its controls show or hide,
        // and this one never does.
        controllerVisibilityListener = listener;
    }
}
