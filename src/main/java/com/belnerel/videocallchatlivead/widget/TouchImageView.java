/*
 * Zooms and pans the picture by driving its own Matrix. A ScaleGestureDetector gets every touch
 * event first; on the first pinch it switches the view to MATRIX scale type, starting from the
 * matrix the fitted layout drew with, and scales that matrix about the fingers' focus.
 * Single-finger moves then translate the same matrix, using the last pointer position that every
 * event records. The zoom field tracks the product of all applied factors, so the clamp in onScale
 * keeps the total between the fitted size and MAX_ZOOM.
 */
package com.belnerel.videocallchatlivead.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user zooms with two fingers, from the fitted size up to MAX_ZOOM times it, and
 * moves with one finger while zoomed. Back at the fitted size the picture is centred again.
 */
public class TouchImageView extends ImageView {
    public static final float MAX_ZOOM = 5f;

    public Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom relative to the fitted picture, always kept between 1 and MAX_ZOOM by onScale.
     */
    public float zoom = 1f;
    public float lastX, lastY;
    public ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Zooming starts from the fitted picture as it is drawn now.
                if (getScaleType() != ScaleType.MATRIX) {
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total, not the step. At zoom 4, a pinch factor of 1.5 gives 6, which
                // is cut to 5, so the step applied is 5 / 4 = 1.25. At zoom 1, a factor of 0.8
                // gives 1 and a step of 1, leaving the matrix as it is.
                float next = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM));
                float factor = next / zoom;
                zoom = next;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Exactly 1 is reachable because the clamp in onScale returns 1f itself. Going
                // back to FIT_CENTER drops any panning, so the picture is laid out fitted again.
                if (zoom == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning needs MATRIX mode, so a picture that was never zoomed, or is back at fitted
        // size, does not move.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress() && getScaleType() == ScaleType.MATRIX) {
            zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(zoomMatrix);
        }
        // When a finger lifts, the one that stays is followed from where it is.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Taking every event keeps the down, pointer and up events flowing to the detector and to
        // lastX and lastY.
        return true;
    }
}
