/*
 * Binds GroupVideoCallActivity's five clickable views and its two ad views by layout id, and
 * routes each click to the activity's onClick. One local view variable is reused: each block looks
 * up the view, casts it into the field, then attaches a listener that forwards the clicked view so
 * onClick can switch on its id. The ad views only need the lookup and a type check.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnerel.videocallchatlivead.R;

public class GroupVideoCallActivity_ViewBinding implements Unbinder {
    /**
     * target is final because the anonymous listeners capture it.
     */
    public GroupVideoCallActivity_ViewBinding(final GroupVideoCallActivity target, View source) {
        View view;
        // The message names both the field and the method, so a missing id reports which binding
        // failed.
        view = Utils.findRequiredView(source, R.id.llOne, "field 'llOne' and method 'onClick'");
        target.llOne = Utils.castView(view, R.id.llOne, "field 'llOne'", LinearLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTwo, "field 'llTwo' and method 'onClick'");
        target.llTwo = Utils.castView(view, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llThree, "field 'llThree' and method 'onClick'");
        target.llThree = Utils.castView(view, R.id.llThree, "field 'llThree'", LinearLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFour, "field 'llFour' and method 'onClick'");
        target.llFour = Utils.castView(view, R.id.llFour, "field 'llFour'", LinearLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No listeners here: these two views are only handed to the ad loader.
        target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);
        target.imgFree = Utils.findRequiredViewAsType(source, R.id.imgFree, "field 'imgFree'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
