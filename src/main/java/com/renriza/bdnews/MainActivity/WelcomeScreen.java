/*
 * Shows a full-screen splash layout with the action bar hidden, then posts a WelcomeTask built
 * with this activity to run 1500 ms after onCreate.
 */
package com.renriza.bdnews.MainActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.emoji2.text.WelcomeTask;

import com.renriza.bdnews.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class WelcomeScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
         this.getSupportActionBar().hide();

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A Handler made with no arguments binds to the calling thread's looper, which here is the
        // main thread.
        new Handler().postDelayed(new WelcomeTask(this, 1), 1500L);
    }
    public static final int ZERO = 0;
}
