/*
 * Drives IntroActivity under Robolectric to check three things: its three intro pages show one at
 * a time, the next buttons and the back press step between them, and both the last page's button
 * and the skip text start OtpActivity and finish the intro. Each test builds a fresh activity with
 * setupActivity, so the helpers below read only state left by that test's own clicks.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /** Clicks, then lets the click debouncer re-enable clicks. */
    private static void click(View view) {
        view.performClick();
        // Queued main-looper work runs here, so when a test clicks twice in a row, as btnNextOne
        // then btnNextTwo, the second click is handled too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one page showing. */
    private static View shownPage(IntroActivity intro) {
        View shown = null;
        // Only these three pages are looked at; the result is null when none of them is visible.
        for (View page : new View[]{intro.firstIntro, intro.secIntro, intro.thirdIntro}) {
            if (page.getVisibility() == View.VISIBLE) {
                // Fails the test as soon as a second visible page is found.
                assertNull("two pages showing", shown);
                shown = page;
            }
        }
        return shown;
    }

    private static void assertOpensNumberScreen(IntroActivity intro) {
        assertEquals(OtpActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void nextStepsForwardAndBackStepsBack() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        assertSame(intro.firstIntro, shownPage(intro));

        click(intro.btnNextOne);
        assertSame(intro.secIntro, shownPage(intro));
        click(intro.btnNextTwo);
        assertSame(intro.thirdIntro, shownPage(intro));

        // Back on the third or second page steps one page back; only on the first page does it
        // finish the activity.
        intro.onBackPressed();
        assertSame(intro.secIntro, shownPage(intro));
        intro.onBackPressed();
        assertSame(intro.firstIntro, shownPage(intro));
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void lastPageButtonOpensNumberScreen() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        click(intro.btnNextOne);
        click(intro.btnNextTwo);
        click(intro.btnOtp);
        assertOpensNumberScreen(intro);
    }

    @Test
    public void skipOpensNumberScreen() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        click(intro.txtSkipOne);
        assertOpensNumberScreen(intro);
    }
}
