/*
 * Fills NearbyVedioCallActivity's view fields from the inflated layout and sends clicks on the end
 * control to its onClick. Two fields take views whose ids differ from their names: videoView comes
 * from mpw_video_player, and surfaceView comes from surfaceView1. The end control gets a listener
 * but no field; clicking it stops playback and leaves the screen through the activity's onClick.
 */
package com.belnerel.videocallchatlivead.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.belnerel.videocallchatlivead.R;
import com.romainpiel.shimmer.ShimmerTextView;

public class NearbyVedioCallActivity_ViewBinding implements Unbinder {


    public NearbyVedioCallActivity_ViewBinding(final NearbyVedioCallActivity target, View source) {
        target.videoView = ViewFinder.findViewAsType(source, R.id.mpw_video_player, "field 'videoView'", VideoView.class);
        target.llLoad = ViewFinder.findViewAsType(source, R.id.llLoad, "field 'llLoad'", LinearLayout.class);
        target.llLoadCamera = ViewFinder.findViewAsType(source, R.id.llLoadCamera, "field 'llLoadCamera'", LinearLayout.class);
        target.shimmer_tv = ViewFinder.findViewAsType(source, R.id.shimmer_tv, "field 'shimmer_tv'", ShimmerTextView.class);
        target.shimmer_tv_camera = ViewFinder.findViewAsType(source, R.id.shimmer_tv_camera, "field 'shimmer_tv_camera'", ShimmerTextView.class);
        // surfaceView must be set here before NearbyVedioCallActivity.onCreate calls getHolder on
        // it.
        target.surfaceView = ViewFinder.findViewAsType(source, R.id.surfaceView1, "field 'surfaceView'", SurfaceView.class);
        View imgEnd = ViewFinder.findView(source, R.id.imgEnd, "method 'onClick'");
        imgEnd.setOnClickListener(new ClickHandler() {
            @Override
            public void doClick(android.view.View viewClicked) {
                target.onClick(viewClicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
