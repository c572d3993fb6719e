// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** How one edge of a shape is drawn into a ShapePathBuilder. */
public abstract class EdgeShape {
    public abstract void drawArc(ShapePathBuilder path, float angle, float interpolation, float radius);
}
