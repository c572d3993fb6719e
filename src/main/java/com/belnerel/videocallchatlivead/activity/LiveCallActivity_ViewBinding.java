/*
 * Connects the call screen's layout to LiveCallActivity: the constructor looks up each required
 * view by id in the given root and stores it in the matching activity field. It also puts click
 * listeners on five buttons (answer, sms, group, chat, back), and each one passes the clicked view
 * to the same activity onClick. Everything happens once, in the constructor. The activity's fields
 * and handlers are usable only after this object has been built against a view that already holds
 * the inflated layout.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveCallActivity_ViewBinding implements Unbinder {
    /**
     * The activity is captured as final so that the anonymous listeners below can call back into
     * it after the constructor returns.
     */
    public LiveCallActivity_ViewBinding(final LiveCallActivity liveCallActivity, View view) {
        // Each lookup names a required view, so the layout must hold every id listed here with a
        // view of the stated type; the fields are assigned in order before any listener is
        // attached.
        liveCallActivity.imgRight = ViewFinder.findRequiredViewAsType(view, R.id.imgRight, "field 'imgRight'", CircleImageView.class);
        liveCallActivity.imgLeft = ViewFinder.findRequiredViewAsType(view, R.id.imgLeft, "field 'imgLeft'", CircleImageView.class);
        liveCallActivity.imgDot = ViewFinder.findRequiredViewAsType(view, R.id.imgDot, "field 'imgDot'", ImageView.class);
        liveCallActivity.rlProfile = ViewFinder.findRequiredViewAsType(view, R.id.rlProfile, "field 'rlProfile'", RelativeLayout.class);
        // The field txtGirlNamel takes the view whose id is txtGirlName.
        liveCallActivity.txtGirlNamel = ViewFinder.findRequiredViewAsType(view, R.id.txtGirlName, "field 'txtGirlNamel'", TextView.class);
        liveCallActivity.txtProfileName = ViewFinder.findRequiredViewAsType(view, R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
        liveCallActivity.imgRightArrow = ViewFinder.findRequiredViewAsType(view, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
        liveCallActivity.imgLeftArrow = ViewFinder.findRequiredViewAsType(view, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
        liveCallActivity.llLeft = ViewFinder.findRequiredViewAsType(view, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
        liveCallActivity.llRight = ViewFinder.findRequiredViewAsType(view, R.id.llRight, "field 'llRight'", LinearLayout.class);
        // nativeAdContainer is the layout slot the activity can hand to ad loading code.
        liveCallActivity.nativeAdContainer = ViewFinder.findRequiredViewAsType(view, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);
        // No listener stores a field; the clicked view itself is passed on, so the activity's
        // onClick must tell the five buttons apart by the view it receives.
        ViewFinder.findRequiredView(view, R.id.imgAns, "method 'onClick'").setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                liveCallActivity.onClick(view);
            }
        });
        ViewFinder.findRequiredView(view, R.id.imgSms, "method 'onClick'").setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                liveCallActivity.onClick(view);
            }
        });
        ViewFinder.findRequiredView(view, R.id.imgGroup, "method 'onClick'").setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                liveCallActivity.onClick(view);
            }
        });
        ViewFinder.findRequiredView(view, R.id.imgChat, "method 'onClick'").setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                liveCallActivity.onClick(view);
            }
        });
        // The back control goes through the same onClick as the other buttons rather than through
        // a handler of its own.
        ViewFinder.findRequiredView(view, R.id.imgBack, "method 'onClick'").setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                liveCallActivity.onClick(view);
            }
        });
    }

    /**
     * Unbinding does nothing here, so the activity fields and click listeners set above stay in
     * place after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
