// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;

/** Per-screen ad set-up; with no ad to load there is nothing to set up. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
    }

    public static void configure(Activity activity) {
    }

    public static void init(Activity activity) {
    }

    public static void apply(Activity activity) {
    }
}
