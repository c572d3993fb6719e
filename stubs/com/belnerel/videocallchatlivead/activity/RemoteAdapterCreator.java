// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.IInterface;

/** The remote creator of mediation adapters. */
public interface RemoteAdapterCreator extends IInterface {
}
