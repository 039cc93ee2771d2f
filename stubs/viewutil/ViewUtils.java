// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package viewutil;

import androidx.core.view.ViewCompat;

public class ViewUtils extends ViewCompat {
}
