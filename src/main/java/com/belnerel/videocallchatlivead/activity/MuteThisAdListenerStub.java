/*
 * Base for Binder stubs of the mute listener; asInterface returns null for a null binder, returns
 * the local object directly when the binder is in this process, and otherwise wraps it in a
 * RemoteMuteListenerProxy.
 */
package com.belnerel.videocallchatlivead.activity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdListenerStub extends BinderStubBase implements RemoteMuteListener
{
    protected MuteThisAdListenerStub() {
        super(null);
    }
    
    public static RemoteMuteListener asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        if (queryLocalInterface instanceof RemoteMuteListener) {
            return (RemoteMuteListener)queryLocalInterface;
        }
        return new RemoteMuteListenerProxy(binder);
    }
}
