// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import android.graphics.Path;

/** Builds an android.graphics.Path from a start point and arcs. */
public class ShapePathBuilder {
    public final Path path = new Path();

    /** Starts over at (startX, startY); the headings only matter to shadows, which are not drawn here. */
    public void reset(float startX, float startY, float startHeading, float endHeading) {
        path.reset();
        path.moveTo(startX, startY);
    }

    /** Adds an arc of the oval in the given bounds, joined to the current point. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        path.arcTo(left, top, right, bottom, startAngle, sweepAngle, false);
    }
}
