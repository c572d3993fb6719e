// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.IInterface;

/** An object handed across a binder. */
public interface RemoteObjectWrapper extends IInterface {
}
