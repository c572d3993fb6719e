/*
 * Edge shape whose drawArc resets the path builder and then adds an arc inside a square of side 2
 * × radius × interpolation, starting at 180 degrees and sweeping angle degrees.
 */
package com.belnerel.videocallchatlivead.activity;

public class ArcEdgeShape extends EdgeShape
{
    public float arcRatio;
    
    public ArcEdgeShape() {
        this.arcRatio = -1.0f;
    }
    
    @Override
    public void drawArc(final ShapePathBuilder path, final float angle, final float interpolation, final float radius) {
        path.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        path.addArc(0.0f, 0.0f, radius * 2.0f * interpolation, radius * 2.0f * interpolation, 180.0f, angle);
    }
}
