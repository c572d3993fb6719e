/*
 * Wires SpinnerCallActivity's views for ButterKnife.bind. The constructor assigns each view field
 * from the inflated layout through ViewFinder and attaches a ClickHandler for btnTry, imgGroup,
 * imgChat, imgAns, imgSms and imgBack. Each handler forwards to the activity's onClick, and that
 * switch on view id picks the action, so each id wired here needs a case there to do anything.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpinnerCallActivity_ViewBinding implements Unbinder {

    public SpinnerCallActivity_ViewBinding(final SpinnerCallActivity target, View source) {
        target.imgRight = ViewFinder.findTypedView(source,R.id.imgRight, "field 'imgRight'", CircleImageView.class);
        target.imgLeft = ViewFinder.findTypedView(source,R.id.imgLeft, "field 'imgLeft'", CircleImageView.class);
        target.imgDot = ViewFinder.findTypedView(source,R.id.imgDot, "field 'imgDot'", ImageView.class);
        target.rlProfile = ViewFinder.findTypedView(source,R.id.rlProfile, "field 'rlProfile'", RelativeLayout.class);
        // The field txtGirlNamel takes the view whose id is txtGirlName; the field name and the id
        // differ.
        target.txtGirlNamel = ViewFinder.findTypedView(source,R.id.txtGirlName, "field 'txtGirlNamel'", TextView.class);
        target.txtProfileName = ViewFinder.findTypedView(source,R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
        target.imgRightArrow = ViewFinder.findTypedView(source,R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
        target.imgLeftArrow = ViewFinder.findTypedView(source,R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
        target.llLeft = ViewFinder.findTypedView(source,R.id.llLeft, "field 'llLeft'", LinearLayout.class);
        target.llRight = ViewFinder.findTypedView(source,R.id.llRight, "field 'llRight'", LinearLayout.class);

        // For views that are both fields and click targets, the view is looked up once and cast to
        // its field type, and that same instance gets the listener.
        View btnTry = ViewFinder.findRequiredView(source,R.id.btnTry, "field 'btnTry' and method 'onClick'");
        target.btnTry = ViewFinder.findRequiredViewAsType(btnTry, R.id.btnTry, "field 'btnTry'", Button.class);
        btnTry.setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});

        View imgGroup = ViewFinder.findRequiredView(source,R.id.imgGroup, "field 'imgGroup' and method 'onClick'");
        target.imgGroup = ViewFinder.findRequiredViewAsType(imgGroup, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
        imgGroup.setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});

        View imgChat = ViewFinder.findRequiredView(source,R.id.imgChat, "field 'imgChat' and method 'onClick'");
        target.imgChat = ViewFinder.findRequiredViewAsType(imgChat, R.id.imgChat, "field 'imgChat'", ImageView.class);
        imgChat.setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});

        // onCreate uses txtOnline for the online status text and passes nativeAdContainer to
        // NativeAdHelper.
        target.txtOnline = ViewFinder.findTypedView(source,R.id.txtOnline, "field 'txtOnline'", TextView.class);
        target.nativeAdContainer = ViewFinder.findTypedView(source,R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);

        // These three ids have no field; they appear here only as click targets routed to onClick.
        ViewFinder.findRequiredView(source,R.id.imgAns,"method 'onClick'").setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});
        ViewFinder.findRequiredView(source,R.id.imgSms,"method 'onClick'").setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});
        ViewFinder.findRequiredView(source,R.id.imgBack,"method 'onClick'").setOnClickListener(new ClickHandler() {@Override public void doClick(View clicked) { target.onClick(clicked);}});

    }

    @Override
    public void unbind() {

    }
}
