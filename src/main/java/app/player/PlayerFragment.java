/*
 * Builds a list dialog whose first row is "Automatic" and whose other rows are the selector's
 * tracks, in order. Tapping row 0 passes null to selectTrack, and row n passes track n-1. create
 * sets both fields directly on a new instance, and onCreateDialog and onDismiss rely on them being
 * set that way.
 */
package app.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

/**
 * The track-selection dialog: "Automatic" and the stream's video tracks. A choice applies to the
 * track selector; a dismiss is passed on to the listener given to create.
 */
public class PlayerFragment extends DialogFragment {
    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /** Whether the selector holds tracks to choose from. */
    public static boolean canShow(DefaultTrackSelector trackSelector) {
        // True only when getTracks returns a non-empty list; callers can check this before showing
        // the dialog.
        return !trackSelector.getTracks().isEmpty();
    }

    public static PlayerFragment create(DefaultTrackSelector trackSelector,
                                        DialogInterface.OnDismissListener onDismissListener) {
        PlayerFragment fragment = new PlayerFragment();
        fragment.trackSelector = trackSelector;
        fragment.onDismissListener = onDismissListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Format> tracks = trackSelector.getTracks();
        // One extra slot at index 0 holds "Automatic", so label i+1 belongs to track i.
        String[] labels = new String[tracks.size() + 1];
        labels[0] = "Automatic";
        for (int i = 0; i < tracks.size(); i++) {
            Format track = tracks.get(i);
            // A track 720 high at 2,500,000 bit/s reads "720p (2.50 Mbps)"; a first track with no
            // height or bitrate reads "Track 1".
            labels[i + 1] = (track.height > 0 ? track.height + "p" : "Track " + (i + 1))
                    + (track.bitrate > 0 ? String.format(" (%.2f Mbps)", track.bitrate / 1e6) : "");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("Quality")
                .setItems(labels, (dialog, which) -> trackSelector.selectTrack(which == 0 ? null : tracks.get(which - 1)))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs first, so the fragment finishes its own dismissal before the
        // listener is told.
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }
}
