// Stand-in for AndroidX's DialogFragment, over the framework's.
package androidx.fragment.app;

import android.app.FragmentManager;

public class DialogFragment extends android.app.DialogFragment {
    /** The name the decompiled screens give show. */
    public void p0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
