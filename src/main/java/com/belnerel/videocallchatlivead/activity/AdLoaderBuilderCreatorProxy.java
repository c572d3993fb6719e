/*
 * Client-side Binder proxy for the remote interface named in the constructor:
 * createAdLoaderBuilder packs its arguments into a request parcel, sends it as transaction 1
 * through the base class, and returns the binder read from the reply.
 */
package com.belnerel.videocallchatlivead.activity;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase implements RemoteAdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createAdLoaderBuilder(final RemoteObjectWrapper wrapper, final String adUnitId, final RemoteAdapterCreator adapterCreator, final int version) {
        // The write order (wrapper, ad unit id, adapter creator, version) has to match the order
        // in which the remote side reads the parcel.
        final Parcel data = this.obtainRequest();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString(adUnitId);
        ParcelHelper.writeInterface(data, adapterCreator);
        data.writeInt(version);
        final Parcel reply = this.call(1, data);
        final IBinder strongBinder = reply.readStrongBinder();
        // The reply is recycled once the binder has been read, so the returned IBinder is the only
        // thing kept from it.
        reply.recycle();
        return strongBinder;
    }
}
