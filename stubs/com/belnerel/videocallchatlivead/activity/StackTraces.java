// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import java.io.PrintWriter;

/** Prints a throwable's stack trace to a writer. */
public final class StackTraces {
    private StackTraces() {
    }

    public static void print(Throwable error, PrintWriter writer) {
        error.printStackTrace(writer);
    }
}
