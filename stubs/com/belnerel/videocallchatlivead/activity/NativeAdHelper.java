// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.view.ViewGroup;

/** Native ads in a screen's container or its dialog; none ever loads, so the container stays empty. */
public class NativeAdHelper {
    public void showNative(Activity activity, ViewGroup container) {
    }

    public void showDialogNative(Activity activity, ViewGroup container) {
    }
}
