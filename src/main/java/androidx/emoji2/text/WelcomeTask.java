/*
 * Runnable that, for kind 1 only, moves from the stored activity to MainActivity; every other kind
 * does nothing.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;

import com.renriza.bdnews.MainActivity.MainActivity;

/** WelcomeScreen's delayed task: kind 1 opens the home screen and closes the welcome screen. */
public final class WelcomeTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public WelcomeTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after the start takes the welcome screen off the back stack, so Back from
            // the home screen does not land on it again.
            activity.finish();
        }
    }
}
