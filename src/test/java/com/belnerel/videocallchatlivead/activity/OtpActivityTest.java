/*
 * Checks OtpActivity's number rule: a nine-character number gives a toast and starts nothing,
 * while ten characters start LoginActivity with the number in the "number" extra and finish this
 * screen.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    @Test
    public void numberNeedsTenCharactersAndIsHandedToLogin() {
        OtpActivity screen = Robolectric.setupActivity(OtpActivity.class);

        screen.etxNumber.setText("987654321");
        screen.btnSMS.performClick();
        // Runs queued main-looper work before the toast and the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter Valide Mobile Number!!", ShadowToast.getTextOfLatestToast());
        // null shows the nine-character number started no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.etxNumber.setText("9876543210");
        screen.btnSMS.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210", next.getStringExtra("number"));
        assertTrue(screen.isFinishing());
    }
}
