/*
 * Abstract callback with three hooks for an ad being shown, clicked and closed; each hook receives
 * the ad string and two bundles.
 */
package com.belnerel.videocallchatlivead.activity;

import android.os.Bundle;

public abstract class EventCallback {
    public abstract void onShow(String ad, Bundle bundle, Bundle extras);

    public abstract void onClick(String ad, Bundle bundle, Bundle extras);

    public abstract void onClose(String ad, Bundle bundle, Bundle extras);
}
