/*
 * Tests SpinnerActivity, built fresh in setUp for each test. Play spins luckyWheelView, and once
 * it stops a dialog names the girl under the top of the wheel. After a countdown the dialog closes
 * and SpinnerCallActivity opens with her name and image resource. The back image finishes the
 * screen, and pickRandomIndex is checked to cover all twelve girls.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {
    private SpinnerActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
    }

    @Test
    public void playNamesTheGirlTheWheelStopsOnAndHerCallOpensAfterTheCountdown() {
        activity.findViewById(R.id.play).performClick();
        // By 5 s after the click the spin has ended and the dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Segment i spans 30 degrees clockwise from the top, so the turn left over says which
        // segment sits under the top.
        float turn = activity.luckyWheelView.getRotation() % 360f;
        // Worked example: a rotation of 1845 leaves turn 45; (360 − 45) % 360 = 315, and 315 / 30
        // = 10.5 becomes 10, so girls.get(10). The outer % 360 maps a turn of 0 to segment 0
        // rather than 12.
        GirlItem girl = activity.girls.get((int) (((360f - turn) % 360f) / 30f));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your Dream Girl is " + girl.name,
                ((TextView) dialog.findViewById(R.id.txtDetails)).getText().toString());
        // Nothing starts while the dialog counts down.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A further 6 s, 11 s after the click, must cover the countdown, so the dialog is closed
        // and the call started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(dialog.isShowing());
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpinnerCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(girl.name, call.getStringExtra("name"));
        assertEquals(girl.imageRes, call.getIntExtra("pic", 0));
    }

    @Test
    public void backLeaves() {
        activity.findViewById(R.id.imgBack).performClick();
        // Lets ButterKnife's click debounce take clicks again before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickReachesEveryGirl() {
        Set<Integer> picked = new HashSet<>();
        // 2000 draws over 12 values: the chance of missing one reachable index is about 12 ×
        // e^−174, so a failure means some index is never returned.
        for (int i = 0; i < 2000; i++) {
            int pick = activity.pickRandomIndex();
            assertTrue(pick >= 0 && pick < 12);
            picked.add(pick);
        }
        assertEquals(12, picked.size());
    }
}
