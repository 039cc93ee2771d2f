/*
 * Runs the app's start path as a printed walk-through rather than as assertions. It builds the
 * launcher activity from the package's launch intent, idles the main looper 1.5 s so the welcome
 * screen starts home, and prints each grid's titles. When the channel system property names a
 * tile, it taps that tile and opens the resulting screen through Screens, with the stream sent to
 * StreamServer's master playlist. It then prints the screen's title, the player state and the
 * track count.
 */
package com.renriza.bdnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.BasePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host as Android would (the README's start command): the launcher activity,
 * the welcome delay, the home screen; then, given -Dchannel=<title>, a tap on that tile and the
 * channel screen it opens, its stream pointed at a playlist served on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renriza.bdnews");
        Activity welcome = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        System.out.println("Launched " + welcome.getClass().getSimpleName());
        // 1500 ms is the welcome delay that StartTest pins down; idling that long lets the delayed
        // start of home run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent toHome = shadowOf(welcome).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(classOf(toHome), toHome).setup().get();
        System.out.println("Then " + home.getClass().getSimpleName() + ":");
        int[] grids = {R.id.recyclerView_NewsChannelTv, R.id.recyclerView_EntertainmentTv, R.id.recyclerView_NationalTv, R.id.recyclerView_SportsTv};
        String channel = System.getProperty("channel", "");
        ViewGroup tapped = null;
        for (int grid : grids) {
            ViewGroup section = home.findViewById(grid);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < section.getChildCount(); i++) {
                String title = ((TextView) section.getChildAt(i).findViewById(R.id.channel_title)).getText().toString();
                titles.append(i == 0 ? "" : " | ").append(title);
                // If a title appears in more than one grid, the last match is tapped, since the
                // loop never stops early.
                if (title.equals(channel)) {
                    tapped = (ViewGroup) section.getChildAt(i);
                }
            }
            System.out.println("  " + home.getResources().getResourceEntryName(grid) + ": " + titles);
        }
        if (tapped == null) {
            System.out.println(channel.isEmpty() ? "Give -Dchannel=<title> to tap a tile." : "No tile titled " + channel);
            return;
        }
        tapped.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Screens.open builds a fresh intent from the target class carrying only Title, so no
        // other extras of the tap's intent are passed on.
        Activity screen = Screens.open(classOf(opened), opened.getStringExtra("Title"), StreamServer.url("/master.m3u8")).get();
        BasePlayer player = Screens.player(screen);
        System.out.println("Tapped " + channel + ": " + screen.getClass().getSimpleName());
        System.out.println("  title:  " + ((TextView) screen.findViewById(R.id.Title)).getText());
        System.out.println("  stream: " + StreamServer.url("/master.m3u8") + " (served here in place of the screen's own)");
        // Both values reflect prepare's load of the served playlist; had that load failed, this
        // line would print not ready and 0 tracks.
        System.out.println("  player: " + (player.getPlaybackState() == BasePlayer.STATE_READY ? "ready" : "not ready")
                + (player.getPlayWhenReady() ? ", playing" : ", paused") + ", "
                + Screens.trackSelector(screen).getTracks().size() + " video tracks");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Needs an intent with an explicit component, as the launch intent and the intents
            // started here have.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
