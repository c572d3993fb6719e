/*
 * Assigns StartVideoCallActivity's six view fields from views looked up by resource id, and routes
 * clicks on imgEnd to its onClick. unbind is empty, so the fields and the listener stay in place.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.romainpiel.shimmer.ShimmerTextView;

public class StartVideoCallActivity_ViewBinding implements Unbinder {
  public StartVideoCallActivity_ViewBinding(final StartVideoCallActivity target, View source) {
    // The field names and ids differ here: videoView comes from mpw_video_player and surfaceView
    // from surfaceView1, so a layout change must keep these ids.
    target.videoView = ViewFinder.findRequiredViewAs(source, R.id.mpw_video_player, "field 'videoView'", VideoView.class);
    target.llLoad = ViewFinder.findRequiredViewAs(source, R.id.llLoad, "field 'llLoad'", LinearLayout.class);
    target.llLoadCamera = ViewFinder.findRequiredViewAs(source, R.id.llLoadCamera, "field 'llLoadCamera'", LinearLayout.class);
    target.shimmer_tv = ViewFinder.findRequiredViewAs(source, R.id.shimmer_tv, "field 'shimmer_tv'", ShimmerTextView.class);
    target.shimmer_tv_camera = ViewFinder.findRequiredViewAs(source, R.id.shimmer_tv_camera, "field 'shimmer_tv_camera'", ShimmerTextView.class);
    target.surfaceView = ViewFinder.findRequiredViewAs(source, R.id.surfaceView1, "field 'surfaceView'", SurfaceView.class);

    View view;
    // imgEnd is not stored in a field; it only gets a listener, which passes the clicked view on
    // to onClick.
    view = ViewFinder.findView(source, R.id.imgEnd, "method 'onClick'");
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
