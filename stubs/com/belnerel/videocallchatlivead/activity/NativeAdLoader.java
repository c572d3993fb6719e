// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Native and banner ads put into a screen's container; none ever loads, so the container stays empty. */
public class NativeAdLoader {
    public static void load(Activity activity, ViewGroup container) {
    }

    public static void load(Activity activity, ViewGroup container, ImageView placeholder) {
    }

    public static void loadNativeAd(Activity activity, ViewGroup container) {
    }

    public static void loadNativeAd(Activity activity, ViewGroup container, ImageView placeholder) {
    }

    public static void loadInto(Activity activity, ViewGroup container) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }
}
