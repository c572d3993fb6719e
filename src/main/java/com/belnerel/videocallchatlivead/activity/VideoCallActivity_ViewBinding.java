/*
 * Binds VideoCallActivity's view fields by resource id and sends clicks from btnTry, imgGroup,
 * imgChat, imgAns and imgSms to its single onClick, which switches on the clicked view's id.
 * btnTry, imgGroup and imgChat are stored in fields and also get listeners; imgAns and imgSms only
 * get listeners. The field txtGirlNamel is taken from id txtGirlName. unbind is empty, so nothing
 * is cleared.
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

public class VideoCallActivity_ViewBinding implements Unbinder {
  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    // onCreate reads these fields in applyLayoutMargins, populateProfile and startArrowAnimation,
    // so binding must finish before those calls.
    target.imgRight = ViewFinder.findRequiredViewAs(source, R.id.imgRight, "field 'imgRight'", CircleImageView.class);
    target.imgLeft = ViewFinder.findRequiredViewAs(source, R.id.imgLeft, "field 'imgLeft'", CircleImageView.class);
    target.imgDot = ViewFinder.findRequiredViewAs(source, R.id.imgDot, "field 'imgDot'", ImageView.class);
    target.rlProfile = ViewFinder.findRequiredViewAs(source, R.id.rlProfile, "field 'rlProfile'", RelativeLayout.class);
    target.txtGirlNamel = ViewFinder.findRequiredViewAs(source, R.id.txtGirlName, "field 'txtGirlNamel'", TextView.class);
    target.txtProfileName = ViewFinder.findRequiredViewAs(source, R.id.txtProfileName, "field 'txtProfileName'", TextView.class);
    target.imgRightArrow = ViewFinder.findRequiredViewAs(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
    target.imgLeftArrow = ViewFinder.findRequiredViewAs(source, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
    target.llLeft = ViewFinder.findRequiredViewAs(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
    target.llRight = ViewFinder.findRequiredViewAs(source, R.id.llRight, "field 'llRight'", LinearLayout.class);

    View view;
    // The looked-up view is reused: it is cast into the field and then given the listener.
    view = ViewFinder.findView(source, R.id.btnTry, "field 'btnTry' and method 'onClick'");
    target.btnTry = ViewFinder.findViewAs(view, R.id.btnTry, "field 'btnTry'", Button.class);
    // Each listener passes the clicked view on, so onClick can tell the sources apart by id.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = ViewFinder.findView(source, R.id.imgGroup, "field 'imgGroup' and method 'onClick'");
    target.imgGroup = ViewFinder.findViewAs(view, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = ViewFinder.findView(source, R.id.imgChat, "field 'imgChat' and method 'onClick'");
    target.imgChat = ViewFinder.findViewAs(view, R.id.imgChat, "field 'imgChat'", ImageView.class);
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    // Read in onCreate for the online status text and for the native ad.
    target.txtOnline = ViewFinder.findRequiredViewAs(source, R.id.txtOnline, "field 'txtOnline'", TextView.class);
    target.nativeAdContainer = ViewFinder.findRequiredViewAs(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", RelativeLayout.class);

    // There is no field for imgAns; its taps reach onClick's answer case, which checks
    // friendOffline.
    view = ViewFinder.findView(source, R.id.imgAns, "method 'onClick'");
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    // Taps on imgSms reach the message case, which searches the stored chats.
    view = ViewFinder.findView(source, R.id.imgSms, "method 'onClick'");
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
  }

  @Override
  public void unbind() {
  }

}
