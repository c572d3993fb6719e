/*
 * Binds the zoomable image view and the ad container of FullScreenImageActivity by layout id,
 * failing with the quoted field name if either is missing or has another type.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.TouchImageView;

public class FullScreenImageActivity_ViewBinding implements Unbinder {
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target, View source) {
    // The layout must declare this id as a TouchImageView, or the cast check fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", TouchImageView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
