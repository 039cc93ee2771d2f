/*
 * Serves two roles, chosen by the constructor arguments. As a row click listener it looks up the
 * tapped channel's name in ChannelAdapter2.channels, shows an interstitial, and starts the
 * matching activity with the row's title as the "Title" extra. As an ExoPlayer ListenerSet event
 * it forwards a stored EventInfo and payload to one PlayerEventListener callback picked by type.
 * The two untyped fields mean different things in each role, so both methods cast them back and
 * throw ClassCastException if the instance was built for the other role.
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

import events.PlayerEventListener;

import items.ChannelViewHolder;

import com.google.android.exoplayer2.util.ListenerSet;

import player.PlayerConfig;
import player.PlayerState;
import player.PlayerUpdate;

import java.util.List;

import ui.OnItemClickListener;

public final class ChannelClickListener2 implements OnItemClickListener, ListenerSet.Event {
    // 0 handles item clicks; 1 to 4 and any other value pick the event that is dispatched
    public final int type;
    /**
     * Holds a ChannelAdapter2 in the click role or a PlayerEventListener.EventInfo in the event
     * role; it is typed Object so one class can carry either.
     */
    public final Object adapter;
    /**
     * Holds the ChannelViewHolder in the click role, or the event payload: a PlayerState, List,
     * PlayerUpdate.Change, PlayerConfig or Exception depending on type.
     */
    public final Object holder;

    /**
     * Arguments are stored without any check. A mismatch between i and the two objects only shows
     * up later, as a ClassCastException inside invoke or onItemClick.
     */
    public ChannelClickListener2(Object obj, Object obj2, int i) {
        this.type = i;
        this.adapter = obj;
        this.holder = obj2;
    }

    @Override
    public void invoke(Object obj) {
        switch (type) {
            // For example, type 1 built with an EventInfo and a PlayerState calls
            // onStateChanged(info, state) on each listener in turn, then returns.
            case 1:
                PlayerEventListener.EventInfo eventInfo1 = (PlayerEventListener.EventInfo) adapter;
                PlayerState state = (PlayerState) this.holder;
                ((PlayerEventListener) obj).onStateChanged(eventInfo1, state);
                return;
            case 2:
                PlayerEventListener.EventInfo eventInfo2 = (PlayerEventListener.EventInfo) adapter;
                // Raw List: the element type is not checked here, and the list reaches
                // onItemsChanged unchanged.
                List items = (List) this.holder;
                ((PlayerEventListener) obj).onItemsChanged(eventInfo2, items);
                return;
            case 3:
                PlayerEventListener.EventInfo eventInfo3 = (PlayerEventListener.EventInfo) adapter;
                // Type 3 needs a PlayerUpdate.Change payload; any other payload object throws at
                // this cast before a listener is called.
                PlayerUpdate.Change change = (PlayerUpdate.Change) this.holder;
                ((PlayerEventListener) obj).onUpdateChanged(eventInfo3, change);
                return;
            case 4:
                PlayerEventListener.EventInfo eventInfo4 = (PlayerEventListener.EventInfo) adapter;
                // Type 4 needs a PlayerConfig payload, cast the same way before onConfigChanged is
                // called.
                PlayerConfig config = (PlayerConfig) this.holder;
                ((PlayerEventListener) obj).onConfigChanged(eventInfo4, config);
                return;
            // Any type outside 1 to 4 lands here, 0 included, so such an instance must carry an
            // EventInfo and an Exception before it is invoked.
            default:
                PlayerEventListener.EventInfo eventInfo5 = (PlayerEventListener.EventInfo) adapter;
                Exception error = (Exception) this.holder;
                ((PlayerEventListener) obj).onError(eventInfo5, error);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        String title;
      // Shadows the field of the same name, so from here on adapter means the cast ChannelAdapter2
      // and no longer the raw Object.
      ChannelAdapter2 adapter = (ChannelAdapter2) this.adapter;
        ChannelViewHolder holder = (ChannelViewHolder) this.holder;
      // A String switch compares with equals, so each label must match the stored name exactly,
      // including case and spaces; a null name throws NullPointerException here.
      switch (adapter.channels.get(i).name) {
          case "Amar Bangla":
              // The ad call comes before navigation and casts context to Activity, so a
              // non-Activity context fails here before any intent is built.
              adapter.showInterstitialAds();
              // The extra is read from the bound view, not from channels.get(i).name. The two
              // agree only while this holder is still bound to position i.
              title = holder.titleView.getText().toString();
              // An explicit intent names its target class directly, so no intent filter is
              // consulted; the target must be declared in the manifest or startActivity throws
              // ActivityNotFoundException.
              Intent intent = new Intent(adapter.context ,AmarBanglaLive.class);
              // Stored under the case-sensitive key "Title", which the receiving side has to use
              // verbatim to get the value back.
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Ruposhi Bangla":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               // The intent variable declared in the first case stays in scope for the whole
               // switch block, so later cases assign it without declaring it again.
               intent = new Intent(adapter.context ,RuposhiBangla.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Sangeet Bangla":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,SangeetBangla.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Star Sport":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,StarSport.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // The data label "9XM HD" and the target X9mSong are linked only by this case, so the
          // label has to keep matching the list entry for the tap to work.
          case "9XM HD":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,X9mSong.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Aaj Tak":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,AajTak.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "ABP News":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,AbpNews.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // "ABP Ananda" and "ABP News" are whole-string matches, so the shared prefix does not
          // matter; each goes to its own activity.
          case "ABP Ananda":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,AbpAnandaLive.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "DD Sports":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,DD_Sports.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "India Today":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,IndiaToday.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "India TV":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,IndiaTv.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Jio Cricket":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,JioCricket.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

          // The space is required: a list entry spelled "News24" would not match this label and
          // would fall through to default.
          case "News 24":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,News24.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // This is the only case that starts the activity before showInterstitialAds, so the new
          // activity is requested first and IronSource is set up afterwards from the same context.
          case "News18 Bangla":
              title = holder.titleView.getText().toString();
              intent = new Intent(adapter.context ,News18Bangla.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);

              adapter.showInterstitialAds();
              break;
          case "News18 Hindi":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,News18Hindi.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Sony Ten Hindi":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,SonyTenHindi.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Shine TV":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,ShineTvNews.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // The label "Sony Aath" opens SonyAth; the label is what the list entry must match, not
          // the class name.
          case "Sony Aath":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,SonyAth.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // The capital B is part of the match: an entry named "Jio Football" would reach default
          // and do nothing.
          case "Jio FootBall":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,JioFootball.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Jalsa Movies":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,JalsaMovies.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          case "Music India":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,MusicIndia.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
          // The label "Doinandin Bangla" maps to DoinindiBatra; only this case connects the two
          // spellings.
          case "Doinandin Bangla":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,DoinindiBatra.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

          case "Box Cinema":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
              intent = new Intent(adapter.context ,BoxCinema.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

              case "Express News":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
              intent = new Intent(adapter.context ,ExpressNews.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;
              case "Combat Go":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
              intent = new Intent(adapter.context ,CombatGo.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

              case "News Time":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
              intent = new Intent(adapter.context ,NewsTimeBangla.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

              case "Ananda Barta":
              adapter.showInterstitialAds();
              title = holder.titleView.getText().toString();
               intent = new Intent(adapter.context ,AnandaBarta.class);
              intent.putExtra("Title",title);
              adapter.context.startActivity(intent);
              break;

              case "BFlex Movies":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,BFlexMovies.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              // "Sony Max" opens SonyMaxHd; a list entry carrying any suffix after "Max" would not
              // match.
              case "Sony Max":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,SonyMaxHd.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              case "Sony SAB":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,SonySab.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;
              case "Sony SET":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,SonySet.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;
              case "Sony SIX":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,SonySix.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;
              // Equality matching keeps "Sony Ten" apart from "Sony Ten Hindi", which has its own
              // case above and opens SonyTenHindi instead of SonyTenEnglish.
              case "Sony Ten":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,SonyTenEnglish.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;
              // "NewsX" has no space, unlike "News 24" and "News Time", so each of these needs its
              // exact spelling in the list.
              case "NewsX":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,NewsX.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              case "NDTV":
                adapter.showInterstitialAds();
                title = holder.titleView.getText().toString();
                intent = new Intent(adapter.context ,NDTV.class);
                intent.putExtra("Title",title);
                adapter.context.startActivity(intent);
                break;

              case "Times Now":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,TimesNow.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              case "TV9 Bangla":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,TV9Bangla.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              // The label "TV9 Bharat" opens TV9Bahart, and "TV9 Bangla" above opens TV9Bangla;
              // the two labels differ only in their last word.
              case "TV9 Bharat":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,TV9Bahart.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              // The label "1st India" maps to S1tIndia, because a Java class name cannot begin
              // with a digit.
              case "1st India":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,S1tIndia.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;

              case "India News":
                  adapter.showInterstitialAds();
                  title = holder.titleView.getText().toString();
                  intent = new Intent(adapter.context ,IndiaNews.class);
                  intent.putExtra("Title",title);
                  adapter.context.startActivity(intent);
                  break;


          // A name with no case here, such as a new entry added only to the list, does nothing: no
          // ad is shown and no activity starts.
          default:
              break;

        }

    }

}
