// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The targeting values of an ad request. */
public interface AdTargeting {
    @Deprecated
    boolean isReturnUrlsForImageAssets();

    @Deprecated
    Date getBirthday();

    boolean isChildDirected();

    Set<String> getKeywords();

    int getAdChoicesPlacement();

    Location getLocation();

    @Deprecated
    int getGenderCode();
}
