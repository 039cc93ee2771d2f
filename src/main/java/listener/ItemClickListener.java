/*
 * Single-method callback; model.ChannelViewHolder passes the tapped row's adapter position.
 */
package listener;

import android.view.View;

/** Told which row of a channel list was tapped. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
