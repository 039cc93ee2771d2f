// Stand-in for ExoPlayer's DefaultTrackSelector under another name; com.google.android.exoplayer2.trackselection.DefaultTrackSelector does the work.
package selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class DefaultSelector extends DefaultTrackSelector {
    public DefaultSelector(Context context) {
        super(context);
    }
}
