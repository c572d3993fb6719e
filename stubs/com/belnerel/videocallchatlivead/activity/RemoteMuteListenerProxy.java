// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.IBinder;

/** Client side of a remote mute listener. */
public final class RemoteMuteListenerProxy extends BinderProxyBase implements RemoteMuteListener {
    public RemoteMuteListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }
}
