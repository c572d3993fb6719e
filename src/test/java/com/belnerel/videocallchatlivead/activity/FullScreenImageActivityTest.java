/*
 * Writes a 100 by 100 PNG to the cache directory, opens FullScreenImageActivity on its path, and
 * drives the TouchImageView with synthetic MotionEvents built by touch. The horizontal scale read
 * from the view's image matrix before and after a pinch shows whether the zoom took effect.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.belnerel.videocallchatlivead.widget.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    /** A touch with two fingers on one line, x0 and x1 apart. */
    static void touch(TouchImageView view, long down, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            // Both fingers share one height, so the span is just the x distance.
            coords[i].y = 200;
        }
        // Moves the clock on so each event carries a later time than the last.
        SystemClock.sleep(20);
        // A down event carries only the first finger; all later events carry both.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    static float scale(TouchImageView view) {
        float[] values = new float[9];
        new Matrix(view.getImageMatrix()).getValues(values);
        // The x scale of the drawn picture, which zooming multiplies.
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void pictureOpensAndTwoFingersZoomIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class,
                new Intent().putExtra("uri", file.getPath())).setup().visible().get();
        // Runs posted work so the picture has been set before the check.
        shadowOf(Looper.getMainLooper()).idle();
        TouchImageView view = activity.imageView;
        assertTrue(view.getDrawable() != null);
        // Scale of the fitted picture, before any gesture.
        float fitted = scale(view);

        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 60, 0);
        // The second finger goes down at index 1, 200 to the right of the first, centred on x 160.
        touch(view, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 260);
        // The detector starts once the fingers have moved apart; zooming goes on from there.
        for (int span = 300; span <= 800; span += 100) {
            // Each move keeps the centre at 160 and widens the span by 100, up to 800.
            touch(view, down, MotionEvent.ACTION_MOVE, 160 - span / 2f, 160 + span / 2f);
        }
        // From a baseline of 300 the span grows 800 / 300 ≈ 2.67 times, and from 200 it grows 4
        // times. Either is over 2 and under MAX_ZOOM, so the check holds.
        assertTrue(scale(view) > fitted * 2);
    }
}
