/*
 * Wires SpinnerActivity's views. ButterKnife.bind locates this class by its name, and the
 * constructor assigns the wheel, ad container and ripple fields from the inflated layout. It then
 * routes clicks on play and imgBack to the activity's onClick, which switches on the view id.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.LuckyWheelView;
import com.skyfishjy.library.RippleBackground;

public class SpinnerActivity_ViewBinding implements Unbinder {

    public SpinnerActivity_ViewBinding(final SpinnerActivity target, View source) {

        target.luckyWheelView = ViewFinder.findTypedView(source,R.id.luckyWheel, "field 'luckyWheelView'", LuckyWheelView.class);
        target.nativeAdContainer = ViewFinder.findTypedView(source,R.id.nativeAdContainer, "field 'nativeAdContainer'", FrameLayout.class);
        target.content = ViewFinder.findTypedView(source,R.id.content, "field 'content'", RippleBackground.class);

        ViewFinder.findRequiredView(source,R.id.play,"method 'onClick'").setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});
        ViewFinder.findRequiredView(source,R.id.imgBack,"method 'onClick'").setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});

    }

    @Override
    public void unbind() {

    }
}
