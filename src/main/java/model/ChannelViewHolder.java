/*
 * Finds the logo and title views once at construction and turns a tap anywhere on the row into a
 * callback.
 */
package model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;

import listener.ItemClickListener;

/** A row of a channel list (exo_item_model); a tap reaches clickListener with the row's position. */
public class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public ItemClickListener clickListener;

    public ChannelViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.channel_logo);
        titleView = itemView.findViewById(R.id.channel_title);
        // clickListener must be assigned before the first tap, or this throws
        // NullPointerException. The position is read at tap time, so a recycled row reports its
        // current slot.
        itemView.setOnClickListener(view -> clickListener.onItemClick(view, getAdapterPosition()));
    }
}
