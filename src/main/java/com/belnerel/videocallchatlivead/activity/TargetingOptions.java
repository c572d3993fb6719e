/*
 * Holds ad targeting values: the constructor stores them in final fields, and each AdTargeting
 * getter returns its field unchanged.
 */
package com.belnerel.videocallchatlivead.activity;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public final class TargetingOptions implements AdTargeting
{
    /**
     * Final only stops reassignment; the Date object is shared with the caller, so a change made
     * through either reference is visible through the other.
     */
    public final Date birthday;
    public final int genderCode;
    /**
     * Kept by reference, not copied, so later changes the caller makes to the set show through
     * getKeywords.
     */
    public final Set<String> keywords;
    /**
     * Shared with the caller in the same way; Location is mutable.
     */
    public final Location location;
    public final boolean childDirected;
    public final boolean returnUrlsForImageAssets;
    public final int adChoicesPlacement;
    
    /**
     * Note the argument order: adChoicesPlacement comes before returnUrlsForImageAssets, unlike
     * the field order, so swapping two adjacent arguments compiles only if their types match.
     */
    public TargetingOptions(final Date birthday, final int genderCode, final Set<String> keywords, final Location location, final boolean childDirected, final int adChoicesPlacement, final boolean returnUrlsForImageAssets, final int extraFlags, final String extraInfo) {
        this.birthday = birthday;
        this.genderCode = genderCode;
        this.keywords = keywords;
        this.location = location;
        this.childDirected = childDirected;
        this.adChoicesPlacement = adChoicesPlacement;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }
    
    @Deprecated
    @Override
    public final boolean isReturnUrlsForImageAssets() {
        return this.returnUrlsForImageAssets;
    }
    
    @Deprecated
    @Override
    public final Date getBirthday() {
        return this.birthday;
    }
    
    @Override
    public final boolean isChildDirected() {
        return this.childDirected;
    }
    
    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }
    
    @Override
    public final int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Deprecated
    @Override
    public final int getGenderCode() {
        return this.genderCode;
    }
    
}
