/*
 * Sets SplashActivity's imgSplash field from the view with id imgSplash; unbind is empty, so the
 * field keeps its reference.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.imgSplash = ViewFinder.findRequiredViewAs(source, R.id.imgSplash, "field 'imgSplash'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
