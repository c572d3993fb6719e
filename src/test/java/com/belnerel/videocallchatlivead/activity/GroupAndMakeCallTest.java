/*
 * Checks GroupVideoCallActivity's tiles and back button, and MakeCallActivity's make button. That
 * button shows the calling label and starts StartVideoCallActivity after a delay of one to five
 * seconds. Time is advanced only through wait, so each check sees exactly the delayed posts that
 * have come due. A second press, or leaving the screen, must cancel the pending start.
 */
package com.belnerel.videocallchatlivead.activity;

import static com.belnerel.videocallchatlivead.activity.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnerel.videocallchatlivead.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroupAndMakeCallTest {

    private static void wait(int millis) {
        // Advances the main looper's clock, running every post that comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void eachGroupTileOpensMakeCallAndBackLeaves() {
        GroupVideoCallActivity group = Robolectric.setupActivity(GroupVideoCallActivity.class);
        for (int tile : new int[] {R.id.llOne, R.id.llTwo, R.id.llThree, R.id.llFour}) {
            assertEquals(MakeCallActivity.class.getName(), click(group, tile).getComponent().getClassName());
        }
        assertFalse(group.isFinishing());
        click(group, R.id.imgBack);
        assertTrue(group.isFinishing());
    }

    @Test
    public void makeShowsCallingAndOpensTheCallWithinOneToFiveSeconds() {
        MakeCallActivity make = Robolectric.setupActivity(MakeCallActivity.class);
        assertEquals(View.GONE, make.txtType.getVisibility());
        // The tap starts nothing at once, because the call is delayed.
        assertNull(click(make, R.id.btnMake));
        assertEquals(View.VISIBLE, make.txtType.getVisibility());
        // At 999 ms, just under the shortest delay, nothing has started.
        wait(999);
        assertNull(shadowOf(make).getNextStartedActivity());
        // 999 + 4001 = 5000 ms, the longest delay, so the call has started by now.
        wait(4001);
        Intent call = shadowOf(make).getNextStartedActivity();
        assertEquals(StartVideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(make.isFinishing());
    }

    @Test
    public void secondPressBeforeTheCallOpensCancelsIt() {
        MakeCallActivity make = Robolectric.setupActivity(MakeCallActivity.class);
        click(make, R.id.btnMake);
        wait(900);
        click(make, R.id.btnMake);
        assertEquals(View.GONE, make.txtType.getVisibility());
        // 6000 ms is past the longest delay.
        wait(6000);
        assertNull(shadowOf(make).getNextStartedActivity());
        assertFalse(make.isFinishing());
    }

    @Test
    public void leavingBeforeTheCallOpensCancelsIt() {
        ActivityController<MakeCallActivity> controller = Robolectric.buildActivity(MakeCallActivity.class).setup();
        click(controller.get(), R.id.btnMake);
        click(controller.get(), R.id.imgBack);
        // Runs the full lifecycle end after the back tap, so any cancel tied to leaving or
        // destroying has run.
        controller.pause().stop().destroy();
        wait(6000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
