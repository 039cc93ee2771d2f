/*
 * Finds the logo and title views once at construction and turns a tap anywhere on the tile into a
 * callback.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;

import ui.OnItemClickListener;

/** A tile of a home grid (main_ui_item); a tap reaches clickListener with the tile's position. */
public class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public OnItemClickListener clickListener;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.channel_logo);
        titleView = itemView.findViewById(R.id.channel_title);
        // clickListener must be assigned before the first tap, or this throws
        // NullPointerException. The position is read at tap time, so a recycled tile reports its
        // current slot.
        itemView.setOnClickListener(view -> clickListener.onItemClick(view, getAdapterPosition()));
    }
}
