// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** A handler of one SDK feature. */
public interface FeatureHandler {
}
