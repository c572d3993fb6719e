/*
 * Connects LoginActivity's layout to its fields. The constructor looks up each required view by id
 * in the given root and assigns it. Continue is found once as a plain View, then cast and stored,
 * and that same view gets a click listener that passes clicks to the activity's onClick. The work
 * is done in the constructor, so it has to run after the layout is inflated and before the
 * activity uses any field.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.OtpView;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        loginActivity.llTop = ViewFinder.findRequiredViewAsType(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
        loginActivity.txtNumber = ViewFinder.findRequiredViewAsType(view, R.id.txtNumber, "field 'txtNumber'", TextView.class);
        loginActivity.otp_view = ViewFinder.findRequiredViewAsType(view, R.id.otp_view, "field 'otp_view'", OtpView.class);
        // Looking up Continue once and reusing that instance means the stored field and the
        // clicked view are the same object, so onClick's id check matches it.
        View continueView = ViewFinder.findRequiredView(view, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
        loginActivity.btnContinue = ViewFinder.castView(continueView, R.id.btnContinue, "field 'btnContinue'", Button.class);
        continueView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        loginActivity.llView = ViewFinder.findRequiredViewAsType(view, R.id.llView, "field 'llView'", LinearLayout.class);
        loginActivity.txtBottom = ViewFinder.findRequiredViewAsType(view, R.id.txtBottom, "field 'txtBottom'", TextView.class);
        loginActivity.nativeAdContainer = ViewFinder.findRequiredViewAsType(view, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);
    }

    /**
     * Empty, so the activity's fields and the Continue listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
