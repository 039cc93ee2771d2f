// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package views;

import androidx.core.view.ViewCompat;

public class ViewCompatHelper extends ViewCompat {
}
