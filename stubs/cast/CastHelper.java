// Stand-in for ExoPlayer's DefaultTrackSelector under another name; com.google.android.exoplayer2.trackselection.DefaultTrackSelector does the work.
package cast;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class CastHelper extends DefaultTrackSelector {
    public CastHelper(Context context) {
        super(context);
    }
}
