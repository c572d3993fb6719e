// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Service side of a binder interface: a Binder with its descriptor attached. */
public class BinderStubBase extends Binder implements IInterface {
    protected BinderStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
