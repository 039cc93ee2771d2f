// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package compat;

import androidx.core.view.ViewCompat;

public class ViewSupport extends ViewCompat {
}
