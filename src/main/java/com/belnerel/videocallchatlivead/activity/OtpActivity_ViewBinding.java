/*
 * Fills OtpActivity's view fields from the inflated layout and connects its only click listener.
 * Of the six views looked up, only btnSMS is clickable: it is stored as a Button and also given a
 * listener, while the other five are stored without listeners.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;

public class OtpActivity_ViewBinding implements Unbinder {


    public OtpActivity_ViewBinding(final OtpActivity target, View source) {
        target.txtMobile = ViewFinder.findViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
        target.llNumber = ViewFinder.findViewAsType(source, R.id.llNumber, "field 'llNumber'", LinearLayout.class);
        target.etxNumber = ViewFinder.findViewAsType(source, R.id.etxNumber, "field 'etxNumber'", EditText.class);
        View btnSMS = ViewFinder.findView(source, R.id.btnSMS, "field 'btnSMS' and method 'onClick'");
        target.btnSMS = ViewFinder.castView(btnSMS, R.id.btnSMS, "field 'btnSMS'", Button.class);
        btnSMS.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                // OtpActivity.onClick takes no arguments, so the clicked view is dropped here; the
                // handler reads the number from etxNumber instead.
                target.onClick();
            }
        });
        target.txtNotice = ViewFinder.findViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
        target.nativeAdContainer = ViewFinder.findViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
