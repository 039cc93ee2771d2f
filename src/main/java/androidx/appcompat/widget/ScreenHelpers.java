/*
 * Two small helpers for the channel screens. One binds a player to its view and returns a new HTTP
 * data-source factory. The other appends an item to a list and hands back a new, empty item for
 * the caller to fill next.
 */
package androidx.appcompat.widget;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import model.ChannelItem;

import java.util.ArrayList;

/** Helpers the screens share, outlined by the decompiler. */
public final class ScreenHelpers {
    /** Shows the player in its view and returns the factory that reads the stream over HTTP. */
    public static DefaultHttpDataSource.Factory attachPlayer(PlayerView playerView, Player player) {
        playerView.setPlayer(player);
        return new DefaultHttpDataSource.Factory();
    }

    /** Adds the item to the list and returns a fresh one. */
    public static ChannelItem addItem(ArrayList<ChannelItem> list, ChannelItem item) {
        list.add(item);
        return new ChannelItem();
    }
}
