package com.renriza.bdnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void channelRowInflatesFromTheAppResources() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.exo_item_model, null);
        assertTrue(row.findViewById(R.id.channel_logo) instanceof ImageView);
        assertTrue(row.findViewById(R.id.channel_title) instanceof TextView);
        assertEquals(34, RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);
    }
}
