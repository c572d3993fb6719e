// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.IBinder;
import android.os.IInterface;

/** The remote creator of ad loader builders. */
public interface RemoteAdLoaderBuilderCreator extends IInterface {
    IBinder createAdLoaderBuilder(RemoteObjectWrapper wrapper, String adUnitId, RemoteAdapterCreator adapterCreator, int version);
}
