// Stand-in for ExoPlayer's DefaultTrackSelector under another name; com.google.android.exoplayer2.trackselection.DefaultTrackSelector does the work.
package o2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class e_2 extends DefaultTrackSelector {
    public e_2(Context context) {
        super(context);
    }
}
