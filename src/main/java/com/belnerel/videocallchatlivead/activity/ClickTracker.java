/*
 * Contract for a component that records touches, views and integer positions and builds label
 * strings from a Context, optionally together with a string, a view and an activity.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ClickTracker
{
    String getLabel(final Context p0);
    
    String getLabel(final Context p0, final String p1, final View p2);
    
    String getLabel(final Context p0, final String p1, final View p2, final Activity p3);
    
    void trackPosition(final int p0, final int p1, final int p2);
    
    void trackTouch(final MotionEvent p0);
    
    void trackView(final View p0);
}
