/*
 * Serves two roles through one object that stores an owner, a target and a kind. As a row click
 * handler, owner is the ChannelAdapter and target the row's ChannelViewHolder; onItemClick looks
 * up the clicked item's title, shows an interstitial through the adapter and starts the activity
 * mapped to that title, passing the row's text as the "Title" extra. As an ExoPlayer ListenerSet
 * event, invoke casts owner and target to event data chosen by kind and forwards them to the
 * receiving listener. The casts in each path hold only if the constructor was given the matching
 * types.
 */
package app.channel;

import android.content.Intent;
import android.view.View;

import com.renriza.bdnews.EntertainmentChannel.AmarBanglaLive;
import com.renriza.bdnews.EntertainmentChannel.BFlexMovies;
import com.renriza.bdnews.EntertainmentChannel.BoxCinema;
import com.renriza.bdnews.EntertainmentChannel.JalsaMovies;
import com.renriza.bdnews.EntertainmentChannel.MusicIndia;
import com.renriza.bdnews.EntertainmentChannel.RuposhiBangla;
import com.renriza.bdnews.EntertainmentChannel.SangeetBangla;
import com.renriza.bdnews.EntertainmentChannel.SonyAth;
import com.renriza.bdnews.EntertainmentChannel.SonyMaxHd;
import com.renriza.bdnews.EntertainmentChannel.SonySab;
import com.renriza.bdnews.EntertainmentChannel.SonySet;
import com.renriza.bdnews.EntertainmentChannel.X9mSong;
import com.renriza.bdnews.NationalLiveTv.AajTak;
import com.renriza.bdnews.NationalLiveTv.AbpNews;
import com.renriza.bdnews.NationalLiveTv.IndiaNews;
import com.renriza.bdnews.NationalLiveTv.IndiaToday;
import com.renriza.bdnews.NationalLiveTv.IndiaTv;
import com.renriza.bdnews.NationalLiveTv.NDTV;
import com.renriza.bdnews.NationalLiveTv.News18Hindi;
import com.renriza.bdnews.NationalLiveTv.News24;
import com.renriza.bdnews.NationalLiveTv.NewsX;
import com.renriza.bdnews.NationalLiveTv.S1tIndia;
import com.renriza.bdnews.NationalLiveTv.TV9Bahart;
import com.renriza.bdnews.NationalLiveTv.TimesNow;
import com.renriza.bdnews.NewsChannel.AbpAnandaLive;
import com.renriza.bdnews.NewsChannel.AnandaBarta;
import com.renriza.bdnews.NewsChannel.DoinindiBatra;
import com.renriza.bdnews.NewsChannel.ExpressNews;
import com.renriza.bdnews.NewsChannel.News18Bangla;
import com.renriza.bdnews.NewsChannel.NewsTimeBangla;
import com.renriza.bdnews.NewsChannel.ShineTvNews;
import com.renriza.bdnews.NewsChannel.TV9Bangla;
import com.renriza.bdnews.Sports.CombatGo;
import com.renriza.bdnews.Sports.DD_Sports;
import com.renriza.bdnews.Sports.JioCricket;
import com.renriza.bdnews.Sports.JioFootball;
import com.renriza.bdnews.Sports.SonySix;
import com.renriza.bdnews.Sports.SonyTenEnglish;
import com.renriza.bdnews.Sports.SonyTenHindi;
import com.renriza.bdnews.Sports.StarSport;

import model.ChannelViewHolder;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class ChannelClickListener implements listener.ItemClickListener, ListenerSet.Event {
    // Selects which event invoke() forwards; the item click ignores it.
    public final int kind;
    /**
     * The ChannelAdapter in the click path; in invoke a PlaybackInfo for kind 1 and an
     * AnalyticsListener.EventTime for every other kind.
     */
    public final Object owner;
    /**
     * The ChannelViewHolder whose title text becomes the extra in the click path; in invoke a
     * TrackSelectionArray, Format, MediaMetadata or Exception depending on kind.
     */
    public final Object target;

    /**
     * No type checks happen here, so a wrong owner or target type only shows up later as a
     * ClassCastException in onItemClick or invoke.
     */
    public ChannelClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both casts assume construction as in ChannelAdapter.onBindViewHolder, with the adapter
        // as owner and the holder as target.
        ChannelAdapter adapter = (ChannelAdapter) this.owner;
        ChannelViewHolder holder = (ChannelViewHolder) this.target;
        // Matching is exact, case-sensitive string equality on the adapter's item at position, not
        // on the displayed text. A title with no case falls through and nothing happens, not even
        // an ad; a null title throws NullPointerException because a Java String switch calls
        // hashCode; a position outside items makes get() throw IndexOutOfBoundsException.
        switch (adapter.items.get(position).title) {
            // Each case runs the same steps: show an interstitial, copy the row's current title
            // text into a "Title" extra, then start the channel activity from the adapter's
            // context. The extra normally equals the switch key, because onBindViewHolder set
            // titleView from the same item; for example, clicking the row titled "News Time" sends
            // Title=News Time to NewsTimeBangla.
            case "News Time":
                // Because showInterstitialAds runs before startActivity, a non-Activity context
                // throws ClassCastException there and no activity is started for this case.
                adapter.showInterstitialAds();
                String text = holder.titleView.getText().toString();
                Intent intent = new Intent(adapter.context, NewsTimeBangla.class);
                intent.putExtra("Title", text);
                adapter.context.startActivity(intent);
                break;
            // Each case declares its own locals (text3, intent3 and so on) because all cases share
            // one switch scope in Java; reusing a name such as text in a second case would not
            // compile.
            case "ABP News":
                adapter.showInterstitialAds();
                String text3 = holder.titleView.getText().toString();
                Intent intent3 = new Intent(adapter.context, AbpNews.class);
                intent3.putExtra("Title", text3);
                adapter.context.startActivity(intent3);
                break;
            // To add a channel, add a case here whose key equals the item title exactly; the
            // target activity must also be declared in the Android manifest, or startActivity
            // throws ActivityNotFoundException.
            case "Sony Aath":
                adapter.showInterstitialAds();
                String text4 = holder.titleView.getText().toString();
                Intent intent4 = new Intent(adapter.context, SonyAth.class);
                intent4.putExtra("Title", text4);
                adapter.context.startActivity(intent4);
                break;
            case "ABP Ananda":
                adapter.showInterstitialAds();
                String text5 = holder.titleView.getText().toString();
                Intent intent5 = new Intent(adapter.context, AbpAnandaLive.class);
                intent5.putExtra("Title", text5);
                adapter.context.startActivity(intent5);
                break;
            case "Jalsa Movies":
                adapter.showInterstitialAds();
                String text6 = holder.titleView.getText().toString();
                Intent intent6 = new Intent(adapter.context, JalsaMovies.class);
                intent6.putExtra("Title", text6);
                adapter.context.startActivity(intent6);
                break;
            case "News 24":
                adapter.showInterstitialAds();
                String text7 = holder.titleView.getText().toString();
                Intent intent7 = new Intent(adapter.context, News24.class);
                intent7.putExtra("Title", text7);
                adapter.context.startActivity(intent7);
                break;
            // Unlike the other cases, this one starts the activity first and calls
            // showInterstitialAds afterwards, so the ad request follows the launch instead of
            // preceding it.
            case "News18 Bangla":
                String text8 = holder.titleView.getText().toString();
                Intent intent8 = new Intent(adapter.context, News18Bangla.class);
                intent8.putExtra("Title", text8);
                adapter.context.startActivity(intent8);
                adapter.showInterstitialAds();
                break;
            case "Sangeet Bangla":
                adapter.showInterstitialAds();
                String text9 = holder.titleView.getText().toString();
                Intent intent9 = new Intent(adapter.context, SangeetBangla.class);
                intent9.putExtra("Title", text9);
                adapter.context.startActivity(intent9);
                break;
            // The item label and the activity class name differ here, so searching for one does
            // not find the other; the same applies to keys such as "1st India", "TV9 Bharat",
            // "Sony Max", "Sony Ten" and "9XM HD".
            case "Doinandin Bangla":
                adapter.showInterstitialAds();
                String text10 = holder.titleView.getText().toString();
                Intent intent10 = new Intent(adapter.context, DoinindiBatra.class);
                intent10.putExtra("Title", text10);
                adapter.context.startActivity(intent10);
                break;
            // Sports channels use the same flow as news and entertainment channels; the category
            // only shows in the package of the target class.
            case "Star Sport":
                adapter.showInterstitialAds();
                String text11 = holder.titleView.getText().toString();
                Intent intent11 = new Intent(adapter.context, StarSport.class);
                intent11.putExtra("Title", text11);
                adapter.context.startActivity(intent11);
                break;
            // The key spells "FootBall" with a capital B, so an item titled "Jio Football" would
            // not match and the click would do nothing.
            case "Jio FootBall":
                adapter.showInterstitialAds();
                String text12 = holder.titleView.getText().toString();
                Intent intent12 = new Intent(adapter.context, JioFootball.class);
                intent12.putExtra("Title", text12);
                adapter.context.startActivity(intent12);
                break;
            case "Shine TV":
                adapter.showInterstitialAds();
                String text13 = holder.titleView.getText().toString();
                Intent intent13 = new Intent(adapter.context, ShineTvNews.class);
                intent13.putExtra("Title", text13);
                adapter.context.startActivity(intent13);
                break;
            case "News18 Hindi":
                adapter.showInterstitialAds();
                String text14 = holder.titleView.getText().toString();
                Intent intent14 = new Intent(adapter.context, News18Hindi.class);
                intent14.putExtra("Title", text14);
                adapter.context.startActivity(intent14);
                break;
            case "Ruposhi Bangla":
                adapter.showInterstitialAds();
                String text15 = holder.titleView.getText().toString();
                Intent intent15 = new Intent(adapter.context, RuposhiBangla.class);
                intent15.putExtra("Title", text15);
                adapter.context.startActivity(intent15);
                break;
            // Each call to showInterstitialAds repeats SDK initialisation and replaces the
            // interstitial listener, so every click in this switch redoes that setup before the
            // activity starts.
            case "NDTV":
                adapter.showInterstitialAds();
                String text16 = holder.titleView.getText().toString();
                Intent intent16 = new Intent(adapter.context, NDTV.class);
                intent16.putExtra("Title", text16);
                adapter.context.startActivity(intent16);
                break;
            case "NewsX":
                adapter.showInterstitialAds();
                String text17 = holder.titleView.getText().toString();
                Intent intent17 = new Intent(adapter.context, NewsX.class);
                intent17.putExtra("Title", text17);
                adapter.context.startActivity(intent17);
                break;
            case "India TV":
                adapter.showInterstitialAds();
                String text18 = holder.titleView.getText().toString();
                Intent intent18 = new Intent(adapter.context, IndiaTv.class);
                intent18.putExtra("Title", text18);
                adapter.context.startActivity(intent18);
                break;
            case "Box Cinema":
                adapter.showInterstitialAds();
                String text19 = holder.titleView.getText().toString();
                Intent intent19 = new Intent(adapter.context, BoxCinema.class);
                intent19.putExtra("Title", text19);
                adapter.context.startActivity(intent19);
                break;
            case "Combat Go":
                adapter.showInterstitialAds();
                String text20 = holder.titleView.getText().toString();
                Intent intent20 = new Intent(adapter.context, CombatGo.class);
                intent20.putExtra("Title", text20);
                adapter.context.startActivity(intent20);
                break;
            case "Ananda Barta":
                adapter.showInterstitialAds();
                String text21 = holder.titleView.getText().toString();
                Intent intent21 = new Intent(adapter.context, AnandaBarta.class);
                intent21.putExtra("Title", text21);
                adapter.context.startActivity(intent21);
                break;
            case "BFlex Movies":
                adapter.showInterstitialAds();
                String text22 = holder.titleView.getText().toString();
                Intent intent22 = new Intent(adapter.context, BFlexMovies.class);
                intent22.putExtra("Title", text22);
                adapter.context.startActivity(intent22);
                break;
            // Nothing here checks that the title is still current; if items changed after binding,
            // position picks the new item, while the extra still carries the text that titleView
            // showed when the row was bound.
            case "Aaj Tak":
                adapter.showInterstitialAds();
                String text23 = holder.titleView.getText().toString();
                Intent intent23 = new Intent(adapter.context, AajTak.class);
                intent23.putExtra("Title", text23);
                adapter.context.startActivity(intent23);
                break;
            case "Jio Cricket":
                adapter.showInterstitialAds();
                String text24 = holder.titleView.getText().toString();
                Intent intent24 = new Intent(adapter.context, JioCricket.class);
                intent24.putExtra("Title", text24);
                adapter.context.startActivity(intent24);
                break;
            case "DD Sports":
                adapter.showInterstitialAds();
                String text25 = holder.titleView.getText().toString();
                Intent intent25 = new Intent(adapter.context, DD_Sports.class);
                intent25.putExtra("Title", text25);
                adapter.context.startActivity(intent25);
                break;
            case "TV9 Bangla":
                adapter.showInterstitialAds();
                String text26 = holder.titleView.getText().toString();
                Intent intent26 = new Intent(adapter.context, TV9Bangla.class);
                intent26.putExtra("Title", text26);
                adapter.context.startActivity(intent26);
                break;
            case "TV9 Bharat":
                adapter.showInterstitialAds();
                String text27 = holder.titleView.getText().toString();
                Intent intent27 = new Intent(adapter.context, TV9Bahart.class);
                intent27.putExtra("Title", text27);
                adapter.context.startActivity(intent27);
                break;
            case "India Today":
                adapter.showInterstitialAds();
                String text28 = holder.titleView.getText().toString();
                Intent intent28 = new Intent(adapter.context, IndiaToday.class);
                intent28.putExtra("Title", text28);
                adapter.context.startActivity(intent28);
                break;
            case "1st India":
                adapter.showInterstitialAds();
                String text29 = holder.titleView.getText().toString();
                Intent intent29 = new Intent(adapter.context, S1tIndia.class);
                intent29.putExtra("Title", text29);
                adapter.context.startActivity(intent29);
                break;
            case "Express News":
                adapter.showInterstitialAds();
                String text30 = holder.titleView.getText().toString();
                Intent intent30 = new Intent(adapter.context, ExpressNews.class);
                intent30.putExtra("Title", text30);
                adapter.context.startActivity(intent30);
                break;
            case "India News":
                adapter.showInterstitialAds();
                String text31 = holder.titleView.getText().toString();
                Intent intent31 = new Intent(adapter.context, IndiaNews.class);
                intent31.putExtra("Title", text31);
                adapter.context.startActivity(intent31);
                break;
            case "Music India":
                adapter.showInterstitialAds();
                String text32 = holder.titleView.getText().toString();
                Intent intent32 = new Intent(adapter.context, MusicIndia.class);
                intent32.putExtra("Title", text32);
                adapter.context.startActivity(intent32);
                break;
            case "Amar Bangla":
                adapter.showInterstitialAds();
                String text33 = holder.titleView.getText().toString();
                Intent intent33 = new Intent(adapter.context, AmarBanglaLive.class);
                intent33.putExtra("Title", text33);
                adapter.context.startActivity(intent33);
                break;
            // Several keys are shorter than their class names, as here with SonyMaxHd, so renaming
            // a class does not require changing the item title, and changing a title does require
            // changing this key.
            case "Sony Max":
                adapter.showInterstitialAds();
                String text34 = holder.titleView.getText().toString();
                Intent intent34 = new Intent(adapter.context, SonyMaxHd.class);
                intent34.putExtra("Title", text34);
                adapter.context.startActivity(intent34);
                break;
            case "Sony SAB":
                adapter.showInterstitialAds();
                String text35 = holder.titleView.getText().toString();
                Intent intent35 = new Intent(adapter.context, SonySab.class);
                intent35.putExtra("Title", text35);
                adapter.context.startActivity(intent35);
                break;
            case "Sony SET":
                adapter.showInterstitialAds();
                String text36 = holder.titleView.getText().toString();
                Intent intent36 = new Intent(adapter.context, SonySet.class);
                intent36.putExtra("Title", text36);
                adapter.context.startActivity(intent36);
                break;
            case "Sony SIX":
                adapter.showInterstitialAds();
                String text37 = holder.titleView.getText().toString();
                Intent intent37 = new Intent(adapter.context, SonySix.class);
                intent37.putExtra("Title", text37);
                adapter.context.startActivity(intent37);
                break;
            // The plain "Sony Ten" key goes to SonyTenEnglish, while "Sony Ten Hindi" has its own
            // case; because matching uses the whole string, the shorter key never catches the
            // longer title.
            case "Sony Ten":
                adapter.showInterstitialAds();
                String text38 = holder.titleView.getText().toString();
                Intent intent38 = new Intent(adapter.context, SonyTenEnglish.class);
                intent38.putExtra("Title", text38);
                adapter.context.startActivity(intent38);
                break;
            case "9XM HD":
                adapter.showInterstitialAds();
                String text39 = holder.titleView.getText().toString();
                Intent intent39 = new Intent(adapter.context, X9mSong.class);
                intent39.putExtra("Title", text39);
                adapter.context.startActivity(intent39);
                break;
            case "Sony Ten Hindi":
                adapter.showInterstitialAds();
                String text40 = holder.titleView.getText().toString();
                Intent intent40 = new Intent(adapter.context, SonyTenHindi.class);
                intent40.putExtra("Title", text40);
                adapter.context.startActivity(intent40);
                break;
            // This is the last case and no default branch follows, which is why unmatched titles
            // leave the click without any effect.
            case "Times Now":
                adapter.showInterstitialAds();
                String text41 = holder.titleView.getText().toString();
                Intent intent41 = new Intent(adapter.context, TimesNow.class);
                intent41.putExtra("Title", text41);
                adapter.context.startActivity(intent41);
                break;
        }
    }

    /**
     * ListenerSet calls this once per registered listener, passing that listener as receiver. kind
     * chooses both the callback and how owner and target are cast; values other than 1, 2 and 3,
     * including the 0 used for row clicks, take the default error branch.
     */
    @Override
    public void invoke(Object receiver) {
        switch (this.kind) {
            case 1: {
                // Kind 1 delivers a tracks-changed event and needs a Player.Listener receiver; the
                // track groups come from the stored PlaybackInfo and the selections from the
                // stored target.
                PlaybackInfo ownerTyped = (PlaybackInfo) this.owner;
                TrackSelectionArray targetTyped = (TrackSelectionArray) this.target;
                Player.Listener dispatchTarget = (Player.Listener) receiver;
                int flags = ExoPlayerImpl.eventFlags;
                // trackGroups is read from the PlaybackInfo at dispatch time, so every receiver of
                // one event gets the same groups paired with the same selection array.
                dispatchTarget.onTracksChanged(ownerTyped.trackGroups, targetTyped);
                return;
            }
            case 2: {
                // Kind 2 passes the event time and the new track Format to an AnalyticsListener
                // receiver; any other receiver type throws ClassCastException.
                AnalyticsListener.EventTime ownerTyped = (AnalyticsListener.EventTime) this.owner;
                Format targetTyped = (Format) this.target;
                ((AnalyticsListener) receiver).onTrackFormat(ownerTyped, targetTyped);
                return;
            }
            case 3: {
                // Kind 3 passes the event time and MediaMetadata to the receiver's onMediaInfo,
                // with the same AnalyticsListener cast as kind 2.
                AnalyticsListener.EventTime ownerTyped = (AnalyticsListener.EventTime) this.owner;
                MediaMetadata targetTyped = (MediaMetadata) this.target;
                ((AnalyticsListener) receiver).onMediaInfo(ownerTyped, targetTyped);
                return;
            }
            default: {
                // Any other kind reports the stored Exception to the receiver's onError, so a kind
                // outside 1 to 3 needs an EventTime owner and an Exception target.
                AnalyticsListener.EventTime ownerTyped = (AnalyticsListener.EventTime) this.owner;
                Exception targetTyped = (Exception) this.target;
                ((AnalyticsListener) receiver).onError(ownerTyped, targetTyped);
                return;
            }
        }
    }
}
