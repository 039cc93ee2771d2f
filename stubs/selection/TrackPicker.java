// Stand-in for ExoPlayer's DefaultTrackSelector under another name; DefaultTrackSelector does the work.
package selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackPicker extends DefaultTrackSelector {
    public TrackPicker(Context context) {
        super(context);
    }
}
