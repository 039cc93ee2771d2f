/*
 * Binds a list of channel entries to RecyclerView rows and runs IronSource interstitial ads. Each
 * bound row gets a ChannelClickListener2 that holds this adapter and the row's holder, and a tap
 * calls back into channels, context and showInterstitialAds.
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

import items.ChannelItem2;
import items.ChannelViewHolder;

import java.util.ArrayList;

public class ChannelAdapter2 extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to start activities and, cast to Activity, to initialize IronSource, so it must be an
     * Activity or showInterstitialAds throws ClassCastException.
     */
    public final Context context;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up in getItemCount
     * and in click lookups.
     */
    public final ArrayList<ChannelItem2> channels;



    public ChannelAdapter2(Context baseContext, ArrayList<ChannelItem2> channelItems) {
        this.context = baseContext;
        this.channels = channelItems;
    }


    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null root the inflated row is returned unattached, and RecyclerView adds it to
        // the list itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_ui_item , null);
       return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        viewHolder.imageView.setImageResource(channels.get(position).imageRes);
        viewHolder.titleView.setText(channels.get(position).name);

        // Rebuilt on every bind so that a recycled holder's listener points at that same holder;
        // type 0 marks it for onItemClick rather than for player events.
        viewHolder.clickListener = new ChannelClickListener2 (this , viewHolder, 0);

    }

    public void showInterstitialAds(){
       AudienceNetworkAds.initialize(context);

        // This runs on every tap, so IronSource is initialized and a fresh listener is registered
        // each time an ad is requested.
        IronSource.init((Activity) context, "YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL);
        // When a load completes the listener shows the placement, and a failed load starts another
        // load, so loading repeats after each failure.
        IronSource.setInterstitialListener(new InterstitialListener(){
            @Override
            public void onInterstitialAdReady() {

                 IronSource.showInterstitial("DefaultInterstitial");

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });
        // Starts the load that the listener above reacts to.
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped("DefaultInterstitial");
        IronSource.showInterstitial("DefaultInterstitial");
    }
}
