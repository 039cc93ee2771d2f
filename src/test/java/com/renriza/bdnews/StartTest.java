/*
 * Checks the launch path: the launch intent targets WelcomeScreen, which shows full screen with no
 * action bar and, 1500 ms after it is built, starts MainActivity and finishes.
 */
package com.renriza.bdnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import com.renriza.bdnews.MainActivity.MainActivity;
import com.renriza.bdnews.MainActivity.WelcomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheWelcomeScreenFullScreenThenOpensHomeAfterOneAndAHalfSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renriza.bdnews");
        assertEquals(WelcomeScreen.class.getName(), launch.getComponent().getClassName());

        // Read before setup so that any looper time setup uses counts toward the delay.
        long opened = SystemClock.uptimeMillis();
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class, launch).setup().get();
        assertFalse(welcome.getActionBar().isShowing());
        assertTrue((welcome.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Idles to 1 ms short of the deadline: opened at 100 and now at 120 gives 1479 ms, ending
        // at 1599. Nothing may have started yet, and the next 1 ms must start home, which pins the
        // delay at exactly 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 1499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
