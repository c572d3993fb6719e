/*
 * Binds IntroActivity's three page views, then its two next buttons, two skip links and the OTP
 * button, each forwarding clicks to the activity's onClick. Each clickable block looks up the view
 * once, casts it into its field and attaches a listener to the same view, so onClick receives the
 * view whose id it switches on.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnerel.videocallchatlivead.R;

public class IntroActivity_ViewBinding implements Unbinder {
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    View view;
    // Plain findRequiredView: a page may be any View subtype, and only its presence is checked.
    target.firstIntro = Utils.findRequiredView(source, R.id.firstIntro, "field 'firstIntro'");
    target.secIntro = Utils.findRequiredView(source, R.id.secIntro, "field 'secIntro'");
    target.thirdIntro = Utils.findRequiredView(source, R.id.thirdIntro, "field 'thirdIntro'");
    view = Utils.findRequiredView(source, R.id.btnNextOne, "field 'btnNextOne' and method 'onClick'");
    target.btnNextOne = Utils.castView(view, R.id.btnNextOne, "field 'btnNextOne'", Button.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextTwo, "field 'btnNextTwo' and method 'onClick'");
    target.btnNextTwo = Utils.castView(view, R.id.btnNextTwo, "field 'btnNextTwo'", Button.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOtp, "field 'btnOtp' and method 'onClick'");
    target.btnOtp = Utils.castView(view, R.id.btnOtp, "field 'btnOtp'", Button.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkipOne, "field 'txtSkipOne' and method 'onClick'");
    // The skip links are TextViews but take clicks just like the buttons.
    target.txtSkipOne = Utils.castView(view, R.id.txtSkipOne, "field 'txtSkipOne'", TextView.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSkipTwo, "field 'txtSkipTwo' and method 'onClick'");
    target.txtSkipTwo = Utils.castView(view, R.id.txtSkipTwo, "field 'txtSkipTwo'", TextView.class);
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
