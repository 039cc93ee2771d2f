// Stand-in for AndroidX's DialogFragment, over the framework's.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
