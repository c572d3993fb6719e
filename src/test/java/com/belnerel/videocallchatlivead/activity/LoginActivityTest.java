/*
 * Tests LoginActivity, started with a "number" extra the way OtpActivity hands it on. The screen
 * shows the number and makes a four-digit code, and after two to five seconds it posts that code
 * in notification 1. Typing the right code into otp_view enables btnContinue, which saves the
 * sign-in state, opens MainActivity and finishes. A wrong code gives a toast and leaves the button
 * disabled.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static LoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("number", "9876543210");
        // The tests read login.otp straight after setup, so the code must already be made by the
        // end of create, start and resume.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the code one digit at a time, as a keyboard does. */
    private static void type(LoginActivity login, String code) {
        for (char digit : code.toCharArray()) {
            // Each append changes the text once, so the view's listeners see every partial length
            // from one digit up to four.
            login.otp_view.append(String.valueOf(digit));
        }
    }

    @Test
    public void notificationCarriesTheCodeAfterTwoToFiveSeconds() {
        LoginActivity login = start();
        assertEquals("9876543210", login.txtNumber.getText().toString());
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) login.getSystemService(Context.NOTIFICATION_SERVICE));

        // After 1999 ms nothing may be posted yet; a further 3001 ms brings the clock to 5000 ms,
        // the end of the window, so the notification must exist whatever delay was drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(0, notifications.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        assertTrue(login.otp.matches("\\d{4}"));
        // Looked up by id 1; the code must sit in the text with a space on each side, so a longer
        // number containing it would not match.
        Notification notification = notifications.getNotification(1);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .contains(" " + login.otp + " "));
    }

    @Test
    public void wrongCodeShowsToastAndKeepsContinueOff() {
        LoginActivity login = start();
        // Picks a code sure to differ from the generated one: 2222 when the code happens to be
        // 1111, else 1111.
        type(login, login.otp.equals("1111") ? "2222" : "1111");

        assertEquals("Please Enter Valide OTP!!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.btnContinue.isEnabled());
    }

    @Test
    public void rightCodeEnablesContinueWhichSignsInAndOpensHome() {
        LoginActivity login = start();
        assertFalse(login.btnContinue.isEnabled());
        type(login, login.otp);
        assertTrue(login.btnContinue.isEnabled());

        login.btnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read back through a new PrefsHelper, so the state must be persisted, not just held by
        // the activity.
        assertEquals("True", new PrefsHelper(login).getIntroState());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
