/*
 * Connects the make-call layout to MakeCallActivity, finding each required view in the given root,
 * storing it in the matching activity field, and attaching click listeners to the back image and
 * the make button. Both listeners call the same onClick, which tells them apart by view id. The
 * constructor has to run before the activity touches any of these fields, and any lookup message
 * names the field and method involved.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.skyfishjy.library.RippleBackground;

public class MakeCallActivity_ViewBinding implements Unbinder {

    public MakeCallActivity_ViewBinding(final MakeCallActivity makeCallActivity, View root) {
        // The id is looked up once as a plain View so the same object can be cast for the field
        // and also given a listener.
        View imgBackView = ViewFinder.findRequiredView(root, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        makeCallActivity.imgBack = ViewFinder.castView(imgBackView, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                // Forwarding the clicked view lets onClick switch on its id instead of needing one
                // handler for each view.
                makeCallActivity.onClick(view);
            }
        });
        // Fields with no click handling are found and type-checked in a single step.
        makeCallActivity.content = ViewFinder.findRequiredViewAsType(root, R.id.content, "field 'content'", RippleBackground.class);
        makeCallActivity.imgVideo = ViewFinder.findRequiredViewAsType(root, R.id.imgVideo, "field 'imgVideo'", ImageView.class);
        makeCallActivity.txtType = ViewFinder.findRequiredViewAsType(root, R.id.txtType, "field 'txtType'", TextView.class);
        View btnMakeView = ViewFinder.findRequiredView(root, R.id.btnMake, "field 'btnMake' and method 'onClick'");
        makeCallActivity.btnMake = ViewFinder.castView(btnMakeView, R.id.btnMake, "field 'btnMake'", Button.class);
        // This listener is set up the same way as the back image's, so both presses go through one
        // onClick.
        btnMakeView.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(View view) {
                makeCallActivity.onClick(view);
            }
        });
        makeCallActivity.nativeAdContainer = ViewFinder.findRequiredViewAsType(root, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);
        makeCallActivity.imgFree = ViewFinder.findRequiredViewAsType(root, R.id.imgFree, "field 'imgFree'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
