/*
 * Drives the real start-up path without a device. The launcher intent builds SplashActivity
 * through its full lifecycle, then the main looper's clock is advanced in small steps until the
 * splash has queued a start intent. That intent's component names the next activity, which is
 * built the same way and made visible. Its decor view is then walked to print visible texts and
 * drawn into a bitmap. If no start comes within the time limit, the run ends with the splash's
 * last toast as the only clue.
 */
package com.belnerel.videocallchatlivead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start with Robolectric as the host: boots SplashActivity as a launcher would, runs the
 * main looper until the splash opens its next screen, prints that screen and saves a screenshot
 * of it to target/start-screen.png. Run it with the README's start command; it is not part of the
 * test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Bounded by 20 seconds of real time. Each pass moves the looper clock on by 100 ms so
        // delayed posts from the splash come due, and the short sleep gives real time to work that
        // does not run on the looper.
        for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(10);
        }
        if (next == null) {
            throw new IllegalStateException("The splash opened no screen; its toast: " + ShadowToast.getTextOfLatestToast());
        }
        // asSubclass fails if the named class is not an Activity.
        Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view gets a size to draw into; the bitmap
        // below is created from that width and height.
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started: " + screenClass.getSimpleName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist or the stream
        // cannot be opened.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth first. A view that is not visible is skipped together with all its children, and any
     * TextView subclass with text, such as a button, is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
