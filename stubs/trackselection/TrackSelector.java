// Stand-in for ExoPlayer's DefaultTrackSelector under another name; com.google.android.exoplayer2.trackselection.DefaultTrackSelector does the work.
package trackselection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackSelector extends DefaultTrackSelector {
    public TrackSelector(Context context) {
        super(context);
    }
}
