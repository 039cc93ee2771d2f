// Stand-in for AndroidX's AlertDialog under its decompiled name; AlertDialog.Builder does the work.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class a_2 {
    public static class a_3 extends AlertDialog.Builder {
        public a_3(Context context) {
            super(context);
        }

        public android.app.AlertDialog.Builder a(String[] items, DialogInterface.OnClickListener listener) {
            return setItems(items, listener);
        }
    }
}
