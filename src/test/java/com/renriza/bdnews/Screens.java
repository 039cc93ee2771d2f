/*
 * Opens a channel activity with the Title extra a tap gives, after pointing every public String
 * field that holds an http address at a given stream URL, so the player loads a local playlist.
 * The player, the track selector and other public fields are then read back by reflection.
 */
package com.renriza.bdnews;

import android.app.Activity;
import android.content.Intent;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Opens a channel screen as a tap would, its stream pointed at a playlist on this machine. */
final class Screens {
    static <T extends Activity> ActivityController<T> open(Class<T> screen, String title, String streamUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Title", title);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            for (Field field : screen.getFields()) {
                // Done between buildActivity, which creates the instance, and setup, which runs
                // the lifecycle. getFields sees public fields only, and String.valueOf turns a
                // null field into "null", so such a field is left alone.
                if (field.getType() == String.class && String.valueOf(field.get(controller.get())).startsWith("http")) {
                    field.set(controller.get(), streamUrl);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return controller.setup();
    }

    static BasePlayer player(Activity screen) {
        return (BasePlayer) field(screen, "player");
    }

    static DefaultTrackSelector trackSelector(Activity screen) {
        try {
            for (Field field : screen.getClass().getFields()) {
                if (DefaultTrackSelector.class.isAssignableFrom(field.getType())) {
                    return (DefaultTrackSelector) field.get(screen);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no track selector in " + screen);
    }

    static Object field(Activity screen, String name) {
        try {
            // A missing or non-public field ends in an AssertionError that fails the test at this
            // point.
            return screen.getClass().getField(name).get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Screens() {
    }
}
