// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

/** Keeps the application context that the SDK is initialized with. */
public class ContextInitializer {
    public static volatile Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
