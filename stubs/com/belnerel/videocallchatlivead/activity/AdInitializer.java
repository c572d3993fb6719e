// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;

/** Interstitial and banner ads of the screens; none ever loads, so nothing is shown. */
public final class AdInitializer {
    public static String placementId = "";
    public static String testDeviceHash = "";

    private AdInitializer() {
    }

    public static void init(Activity activity) {
    }

    public static void initInterstitial(Activity activity) {
    }

    public static void initBanner(Activity activity) {
    }

    public static void initSecondary(Activity activity) {
    }

    public static void initialize(Activity activity) {
    }

    public static void showBanner(Activity activity) {
    }

    public static void loadInterstitial(Activity activity) {
    }

    /** Shows the interstitial, then finishes the activity when finishAfter is "True"; with no ad, at once. */
    public static void showAd(Activity activity, String finishAfter) {
        if ("True".equals(finishAfter)) {
            activity.finish();
        }
    }

    /** Leaves the screen after its interstitial, as showAd does. */
    public static void exitScreen(Activity activity, String finishAfter) {
        showAd(activity, finishAfter);
    }
}
