package com.belnerel.videocallchatlivead.activity;

import com.romainpiel.shimmer.Shimmer;

/**
 * The Shimmer library's animator under the name the call screens use for their loading texts.
 */
public class ShimmerAnimator extends Shimmer {

    /**
     * Stops the shimmer; the library calls this cancel().
     */
    public void stop() {
        cancel();
    }
}
