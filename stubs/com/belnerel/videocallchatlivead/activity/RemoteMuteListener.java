// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.IInterface;

/** The remote listener told when an ad is muted. */
public interface RemoteMuteListener extends IInterface {
}
