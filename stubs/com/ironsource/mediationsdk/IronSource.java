// Stand-in for the IronSource ad SDK with no fill: init only records, a load requests nothing,
// and a show reports to the listener that there is no ad to show.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    /** The app key of the last init call, or null before any. */
    public static String initializedAppKey;
    /** How many interstitials were asked to show. */
    public static int showRequests;
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initializedAppKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        // Always false here; IronSource returns true when the placement has reached its capping or
        // pacing limit.
        return false;
    }

    public static void showInterstitial(String placementName) {
        showRequests++;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
        }
    }
}
