// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

/** The ad SDK's app-wide start-up. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
    }
}
