// Stand-in for AndroidX's AlertDialog: its Builder over the framework's.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /**
     * Unlike AndroidX's Builder, create here returns a framework android.app.AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
