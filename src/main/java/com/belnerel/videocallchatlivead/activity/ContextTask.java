/*
 * Runnable that, when it runs, passes the Context given at construction to the static
 * ContextInitializer.initialize, so that call happens on whichever thread runs the task.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final Context context;
    public ContextTask(final ContextInitializer initializer, final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ContextInitializer.initialize(this.context);
    }
}
