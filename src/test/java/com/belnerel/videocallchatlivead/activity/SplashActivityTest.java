/*
 * Tests SplashActivity. It reads a JSON config through ConfigClient, fills AppData.videoUrls,
 * imageUrls and roundGirlUrls from it, and then opens IntroActivity on a first run or MainActivity
 * when PrefsHelper holds a login state of "True". When the config cannot be read it shows a toast
 * and stays on screen. ConfigClient.LOCATION_PROPERTY names the config file. Because the reading
 * runs on other threads, the tests wait in real time through runUntil rather than by idling alone.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void restoreConfig() {
        // Clearing the system property restores the default config for later tests in the same
        // JVM.
        System.clearProperty(ConfigClient.LOCATION_PROPERTY);
    }

    /**
     * Runs the main looper in 100 ms steps, giving the config read and the URL tasks real time on
     * their threads, until done holds; false after 30 s.
     */
    private static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, because the worker threads run in real time while
        // idling only moves Robolectric's clock.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            // The short sleep gives the worker threads real time between looper steps.
            Thread.sleep(5);
        }
        return false;
    }

    private static Intent nextScreen(SplashActivity splash) throws InterruptedException {
        final Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the intent it finds is carried out through
        // the one-element array.
        assertTrue(runUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void firstRunBuildsTwoDigitUrlsAndOpensIntro() throws Exception {
        Intent next = nextScreen(Robolectric.setupActivity(SplashActivity.class));

        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // stubs/config.json: 12 videos, 12 images, 10 round girls.
        assertEquals(12, AppData.videoUrls.size());
        // Indexes 8 and 9 give "09" and "10": numbers are padded to two digits, and a video URL
        // repeats its number as both folder and file name.
        assertEquals("http://127.0.0.1:8080/video/09/09.mp4", AppData.videoUrls.get(8));
        assertEquals("http://127.0.0.1:8080/video/10/10.mp4", AppData.videoUrls.get(9));
        assertEquals(12, AppData.imageUrls.size());
        // Image numbering starts at 01 for index 0, so index 11 gives 12.
        assertEquals("http://127.0.0.1:8080/image/01.jpg", AppData.imageUrls.get(0));
        assertEquals("http://127.0.0.1:8080/image/12.jpg", AppData.imageUrls.get(11));
        assertEquals(10, AppData.roundGirlUrls.size());
        assertEquals("http://127.0.0.1:8080/round_girl/09.png", AppData.roundGirlUrls.get(8));
        assertEquals("http://127.0.0.1:8080/round_girl/10.png", AppData.roundGirlUrls.get(9));
    }

    @Test
    public void signedInOpensHomeScreen() throws Exception {
        // Saved before the activity is built, so the splash finds it when it picks the next
        // screen.
        new PrefsHelper(RuntimeEnvironment.getApplication()).saveLoginState("True");

        Intent next = nextScreen(Robolectric.setupActivity(SplashActivity.class));

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreadableConfigShowsToastAndStays() throws Exception {
        // A path to a file that does not exist makes the config read fail.
        System.setProperty(ConfigClient.LOCATION_PROPERTY, "target/no-such-config.json");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        assertTrue(runUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Please check your internet connection..!!", ShadowToast.getTextOfLatestToast());
        // Ten more seconds with no started activity show that the screen stays after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
