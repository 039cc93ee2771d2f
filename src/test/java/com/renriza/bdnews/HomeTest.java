/*
 * Builds the home activity and checks each of its four grids against the matching Channels list:
 * tile count, four columns, and each tile's title and logo. It also checks that a tap asks
 * IronSource to show an ad and starts that channel's screen with the title as the Title extra.
 */
package com.renriza.bdnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.renriza.bdnews.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void fourGridsOfFourColumnsShowEachChannelAndATapRequestsAnAdAndOpensIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(home.getActionBar().isShowing());
        int[] grids = {R.id.recyclerView_NewsChannelTv, R.id.recyclerView_EntertainmentTv, R.id.recyclerView_NationalTv, R.id.recyclerView_SportsTv};
        List<List<Channels.Channel>> sections = List.of(Channels.NEWS, Channels.ENTERTAINMENT, Channels.NATIONAL, Channels.SPORTS);
        for (int g = 0; g < grids.length; g++) {
            ViewGroup grid = home.findViewById(grids[g]);
            List<Channels.Channel> section = sections.get(g);
            assertEquals(section.size(), grid.getChildCount());
            // Tiles 0 and 3 share a top, and tile 4 starts where tile 3 ends, only when a row has
            // exactly four columns; this needs at least five tiles per grid, and each list has 8
            // or 12.
            assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(3).getTop());
            assertEquals(grid.getChildAt(3).getBottom(), grid.getChildAt(4).getTop());
            for (int i = 0; i < section.size(); i++) {
                Channels.Channel channel = section.get(i);
                View tile = grid.getChildAt(i);
                assertEquals(channel.title, ((TextView) tile.findViewById(R.id.channel_title)).getText().toString());
                assertEquals(channel.logo, shadowOf(((ImageView) tile.findViewById(R.id.channel_logo)).getDrawable()).getCreatedFromResId());

                // Read before each tap so the check is exactly one more show request per tap,
                // whatever earlier tiles did.
                int adRequests = IronSource.showRequests;
                tile.performClick();
                assertEquals(adRequests + 1, IronSource.showRequests);
                assertEquals("YOUR_IRONSOURCE_APP_KEY", IronSource.initializedAppKey);
                // getNextStartedActivity removes the intent it returns, so each tap's intent is
                // read exactly once.
                Intent started = shadowOf(home).getNextStartedActivity();
                assertEquals(channel.screen.getName(), started.getComponent().getClassName());
                assertEquals(channel.title, started.getStringExtra("Title"));
            }
        }
    }
}
