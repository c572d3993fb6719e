// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

import java.util.concurrent.Executor;

/** The application context and the executor that EventLogger's init task runs on. */
public class ClientContext {
    public final Context appContext;
    private final Executor executor;

    public ClientContext(Context appContext, Executor executor) {
        this.appContext = appContext;
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
