/*
 * FeatureHandler implementation with no state; its constructor takes an owner but does not store
 * it.
 */
package com.belnerel.videocallchatlivead.activity;

public final class FeatureModule implements FeatureHandler
{
    public FeatureModule(FeatureOwner owner) {
    }
}
