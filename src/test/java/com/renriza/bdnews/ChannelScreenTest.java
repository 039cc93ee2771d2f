/*
 * Parameterised Robolectric test that runs every test method once for each channel screen in the
 * four sections of Channels. Before each test it opens the screen with its title and a local
 * stream URL. It then keeps the activity, its player and its PlayerView for the checks. Tests
 * drive the screen by clicking buttons on the player view and idle the main looper after each
 * click, so posted work such as showing a dialog runs before the assertions.
 */
package com.renriza.bdnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ironsource.mediationsdk.IronSource;
import com.renriza.bdnews.NationalLiveTv.IndiaToday;
import com.renriza.bdnews.NationalLiveTv.IndiaTv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** Each of the 40 channel screens, on a two-variant master playlist served on 127.0.0.1. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChannelScreenTest {
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        List<Object[]> screens = new ArrayList<>();
        for (List<Channels.Channel> section : List.of(Channels.NEWS, Channels.ENTERTAINMENT, Channels.NATIONAL, Channels.SPORTS)) {
            for (Channels.Channel channel : section) {
                screens.add(new Object[] {channel.screen.getSimpleName(), channel});
            }
        }
        return screens;
    }

    private final Channels.Channel channel;
    private ActivityController<? extends Activity> controller;
    private Activity screen;
    private BasePlayer player;
    private PlayerView playerView;

    /**
     * name is used only for the runner's display; the test keeps just the channel.
     */
    public ChannelScreenTest(String name, Channels.Channel channel) {
        this.channel = channel;
    }

    @Before
    public void openScreen() {
        controller = Screens.open(channel.screen, channel.title, StreamServer.url("/master.m3u8"));
        screen = controller.get();
        player = Screens.player(screen);
        playerView = screen.findViewById(R.id.ExoplayerView);
    }

    private void click(int id) {
        // Idling the main looper runs anything the click posted, such as showing a dialog, before
        // the next assertion.
        playerView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheTitleAndPlaysTheStreamWithoutAnActionBar() {
        assertEquals(channel.title, ((TextView) playerView.findViewById(R.id.Title)).getText().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertSame(player, playerView.getPlayer());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        // The two tracks come from the two variants in the served master playlist.
        assertEquals(2, Screens.trackSelector(screen).getTracks().size());
    }

    @Test
    public void ownStreamAddressIsAWellFormedUrl() throws Exception {
        // The activity is built but not created, so only field initialisers have run; getFields
        // sees public fields, inherited ones included.
        Activity fresh = Robolectric.buildActivity(channel.screen).get();
        for (Field field : channel.screen.getFields()) {
            Object value = field.get(fresh);
            if (value instanceof String && ((String) value).startsWith("http")) {
                // new URI throws URISyntaxException on an illegal character such as a space, which
                // fails the test; when the text parses, toString returns the same text.
                assertEquals(value, new URI((String) value).toString());
            }
        }
    }

    @Test
    public void eachSpeedChoiceSetsTheSpeedAndTheLabel() {
        float[] speeds = {0.25f, 0.5f, 1f, 1.5f, 2f};
        // null marks the 1X choice, where the label is expected to be hidden rather than show
        // text.
        String[] labels = {"0.25X", "0.5X", null, "1.5X", "2X"};
        TextView label = playerView.findViewById(R.id.speed);
        for (int choice = 0; choice < speeds.length; choice++) {
            click(R.id.exo_playback_speed);
            // The dialog's items are in the same order as speeds, so choice 2 picks 1X.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            assertEquals(speeds[choice], player.getPlaybackParameters().speed, 0f);
            assertEquals(1f, player.getPlaybackParameters().pitch, 0f);
            if (labels[choice] == null) {
                assertEquals(View.GONE, label.getVisibility());
            } else {
                assertEquals(View.VISIBLE, label.getVisibility());
                assertEquals(labels[choice], label.getText().toString());
            }
        }
    }

    @Test
    public void seeksTenSecondsEachWayButNotBelowZero() {
        // 25000 plus 10000 gives 35000, and two rewinds give 15000. From 4000 a rewind would reach
        // -6000, so 0 is expected instead.
        player.seekTo(25000);
        click(R.id.fwd);
        assertEquals(35000, player.getCurrentPosition());
        click(R.id.rew);
        click(R.id.rew);
        assertEquals(15000, player.getCurrentPosition());
        player.seekTo(4000);
        click(R.id.rew);
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void pauseAndPlayButtons() {
        screen.findViewById(R.id.exo_pause).performClick();
        assertFalse(player.getPlayWhenReady());
        screen.findViewById(R.id.exo_play).performClick();
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void fullscreenButtonTogglesFullscreenAndBack() {
        View decor = screen.getWindow().getDecorView();
        if (channel.screen == IndiaToday.class || channel.screen == IndiaTv.class) {
            // These two screens only hide the system bars and swap the button's icon.
            ImageView button = playerView.findViewById(R.id.fullscreen);
            click(R.id.fullscreen);
            assertEquals(3846, decor.getSystemUiVisibility());
            assertEquals(R.drawable.exo_icon_fullscreen_exit, shadowOf(button.getDrawable()).getCreatedFromResId());
            click(R.id.fullscreen);
            assertEquals(0, decor.getSystemUiVisibility());
            assertEquals(R.drawable.exo_icon_fullscreen_enter, shadowOf(button.getDrawable()).getCreatedFromResId());
            return;
        }
        click(R.id.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, screen.getRequestedOrientation());
        // 4102 is the sum of the three flags toggle in app.dialog.FullscreenClickListener ORs
        // together on entering fullscreen (2, 4 and 4096).
        assertEquals(4102, decor.getSystemUiVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, playerView.getLayoutParams().height);
        assertFalse(screen.getActionBar().isShowing());
        click(R.id.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());
        assertEquals(0, decor.getSystemUiVisibility());
        float density = screen.getResources().getDisplayMetrics().density;
        // The same 300dp conversion, truncated, that the inline layout uses; at density 2.0 this
        // is 600.
        assertEquals((int) (300 * density), playerView.getLayoutParams().height);
    }

    @Test
    public void trackButtonOpensTheDialogOnceAndAgainAfterADismiss() {
        DefaultTrackSelector trackSelector = Screens.trackSelector(screen);
        click(R.id.exo_track_selection_view);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Three rows: "Automatic" plus the two tracks.
        assertEquals(3, dialog.getListView().getCount());
        click(R.id.exo_track_selection_view);
        // A second click while the dialog is up must not open another one; the latest dialog is
        // still the first.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Row 2 maps to track index 1 once the "Automatic" slot is skipped.
        shadowOf(dialog).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(trackSelector.getTracks().get(1), trackSelector.getSelectedTrack());
        assertFalse(dialog.isShowing());

        click(R.id.exo_track_selection_view);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // After the dismiss resets the flag, the button builds a new dialog instead of reusing the
        // old one.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        shadowOf(again).clickOnItem(0);
        // Row 0 is "Automatic", which clears the selection to null.
        assertNull(trackSelector.getSelectedTrack());
    }

    @Test
    public void eachRowOfTheChannelListShowsItsChannelAndATapOpensIt() {
        ViewGroup list = screen.findViewById(Channels.screenListId(channel.screen));
        List<Channels.Channel> expected = Channels.screenList(channel.screen);
        assertEquals(expected.size(), list.getChildCount());
        for (int row = 0; row < expected.size(); row++) {
            Channels.Channel item = expected.get(row);
            View view = list.getChildAt(row);
            assertEquals(item.title, ((TextView) view.findViewById(R.id.channel_title)).getText().toString());
            assertEquals(item.logo, shadowOf(((ImageView) view.findViewById(R.id.channel_logo)).getDrawable()).getCreatedFromResId());
            // The ad counter is read before each tap, so each row is checked for exactly zero or
            // one new show request.
            int adRequests = IronSource.showRequests;
            view.performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // Rows with no screen must start nothing and request no ad.
            if (item.screen == null) {
                assertNull(item.title, started);
                assertEquals(adRequests, IronSource.showRequests);
            } else {
                assertEquals(item.screen.getName(), started.getComponent().getClassName());
                assertEquals(item.title, started.getStringExtra("Title"));
                assertEquals(adRequests + 1, IronSource.showRequests);
            }
        }
    }

    @Test
    public void backButtonAndLifecycleReachThePlayer() {
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        // Seeking while paused and then resuming is expected to bring the position back to 0, not
        // keep 5000.
        player.seekTo(5000);
        controller.resume();
        assertTrue(player.getPlayWhenReady());
        assertEquals(0, player.getCurrentPosition());

        click(R.id.BtnBack);
        assertTrue(screen.isFinishing());
        // Running the rest of the lifecycle through destroy is what is expected to release the
        // player; finishing alone is not checked for that.
        controller.pause().stop().destroy();
        assertTrue(player.isReleased());
    }
}
