/*
 * Opens two channel screens on StreamServer paths that give a failed load and a single-track
 * playlist. It checks the player state and what a tap on the track-selection control shows.
 */
package com.renriza.bdnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.renriza.bdnews.NationalLiveTv.NDTV;
import com.renriza.bdnews.Sports.StarSport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The branches the watch and quality jobs rest on: a stream that cannot be read, a media playlist. */
@RunWith(RobolectricTestRunner.class)
public class StreamErrorTest {
    @Test
    public void aStreamThatCannotBeReadStillOpensTheScreenWithThePlayerInErrorAndNoTrackDialog() {
        NDTV screen = Screens.open(NDTV.class, "NDTV", StreamServer.url("/missing.m3u8")).get();
        BasePlayer player = Screens.player(screen);
        assertEquals("NDTV", ((TextView) screen.findViewById(R.id.Title)).getText().toString());
        // /missing.m3u8 is not served, so the request gets a 404, and the failed prepare leaves
        // the player ended, with an error and no tracks.
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        assertNotNull(player.getPlayerError());
        assertTrue(Screens.trackSelector(screen).getTracks().isEmpty());

        screen.findViewById(R.id.exo_track_selection_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A tap with no tracks must neither show a dialog nor leave the screen's dialogShowing
        // flag set.
        assertFalse((Boolean) Screens.field(screen, "dialogShowing"));
    }

    @Test
    public void aMediaPlaylistIsOneTrackBesideAutomatic() {
        StarSport screen = Screens.open(StarSport.class, "Star Sport", StreamServer.url("/media.m3u8")).get();
        assertEquals(Player.STATE_READY, Screens.player(screen).getPlaybackState());
        screen.findViewById(R.id.exo_track_selection_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Two rows: Automatic plus the one track a media playlist gives, where the master playlist
        // has two variants.
        assertEquals(2, dialog.getListView().getCount());
    }
}
