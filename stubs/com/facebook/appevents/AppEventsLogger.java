// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.facebook.appevents;

import android.app.Application;

/** The analytics SDK's app event logger. */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    /**
     * Empty; the real SDK starts logging app activations here.
     */
    public static void activateApp(Application application) {
    }
}
