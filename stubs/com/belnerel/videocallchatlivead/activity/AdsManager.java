// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

/** The ad network's start-up at the splash. */
public final class AdsManager {
    private AdsManager() {
    }

    public static void loadBanner(String placementId) {
    }

    public static void init(Context context) {
    }
}
