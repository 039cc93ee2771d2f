// Stand-in for ExoPlayer's DefaultTrackSelector under another name; DefaultTrackSelector does the work.
package source;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class HttpDataFactory extends DefaultTrackSelector {
    public HttpDataFactory(Context context) {
        super(context);
    }
}
