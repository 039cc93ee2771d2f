/*
 * Single-method callback that items.ChannelViewHolder calls with the tapped tile's adapter
 * position.
 */
package ui;

import android.view.View;

/** Told which tile of a home grid was tapped. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
