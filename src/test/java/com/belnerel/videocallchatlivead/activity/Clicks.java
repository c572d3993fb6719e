/*
 * Shared by the activity tests to tap a view found by id, then run the main looper and return the
 * intent the tap started.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Taps a view that a binding wired. ButterKnife's debouncing listener takes a click only while its
 * static flag is on and turns it on again from a posted runnable, which a test that ended before
 * its looper ran has dropped: the flag is set first, and the looper run after the tap.
 */
final class Clicks {
    private Clicks() {
    }

    /** The screen the tap started, or null. */
    static Intent click(Activity activity, int id) {
        try {
            // The flag is a private static field, so it is reached by reflection and set with no
            // instance.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed field shows up as a test failure.
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
        // Runs the posted work, including the flag reset and anything the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent consumes it, so a later call only sees newer starts.
        return shadowOf(activity).getNextStartedActivity();
    }
}
