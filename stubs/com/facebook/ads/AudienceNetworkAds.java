// Stand-in for Facebook Audience Network: initialize only records the call.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** How many times initialize was called. */
    public static int initializeCalls;

    public static void initialize(Context context) {
        initializeCalls++;
    }
}
