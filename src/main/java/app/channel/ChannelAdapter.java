/*
 * Shows a list of channel items in a RecyclerView, inflating one row per item and filling its icon
 * and title from the item at that position. Each bind attaches a new ChannelClickListener that
 * holds this adapter and the row's holder, so a click reads items and context back from here and
 * calls showInterstitialAds, which initialises, loads and shows an ad in one call.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import model.ChannelItem;
import model.ChannelViewHolder;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter {

    /**
     * Used to start channel activities and, cast to Activity, to initialise the ad SDKs, so a
     * non-Activity context makes showInterstitialAds throw ClassCastException.
     */
    public final Context context;
    public final ArrayList<ChannelItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        viewHolder.iconView.setImageResource(items.get(position).imageRes);
        viewHolder.titleView.setText(items.get(position).title);
        // Replaced on every bind so a recycled holder's listener refers to this holder; kind 0 is
        // ignored by onItemClick.
        viewHolder.clickListener = new ChannelClickListener(this, viewHolder, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_item_model, null);
        return new ChannelViewHolder(view);
    }

    public ChannelAdapter(Context context, ArrayList<ChannelItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void showInterstitialAds() {
        AudienceNetworkAds.initialize(context);
        IronSource.init((Activity) context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialListener() {
            public void onInterstitialAdClicked() {
            }

            public void onInterstitialAdClosed() {
            }

            // A failed load immediately requests another load, and onInterstitialAdReady shows the
            // ad as soon as one arrives.
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                IronSource.loadInterstitial();
            }

            public void onInterstitialAdOpened() {
            }

            public void onInterstitialAdReady() {
                IronSource.showInterstitial("DefaultInterstitial");
            }

            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            }

            public void onInterstitialAdShowSucceeded() {
            }
        });
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped("DefaultInterstitial");
        IronSource.showInterstitial("DefaultInterstitial");
    }

}
