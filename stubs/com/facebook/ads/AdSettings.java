// Stand-in for the ad network / analytics SDK: no ad ever fills.
package com.facebook.ads;

/** The ad network's settings. */
public final class AdSettings {
    private AdSettings() {
    }

    /**
     * Empty; the real SDK registers this device to receive test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
