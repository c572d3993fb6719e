/*
 * Simulated call screen that plays a randomly chosen URL from AppData.videoUrls in a VideoView,
 * with the front camera preview in a SurfaceView drawn on top. onCreate binds the views, then
 * setupPreview opens the camera and registers surface callbacks that start, restart and release
 * the preview. setupVideoPlayer then picks the video and hides the loading overlays once it is
 * prepared. Both the video's completion and the end button call AdInitializer.showAd. The camera,
 * its index and previewRunning are shared by the finder, the orientation helper and the surface
 * callbacks.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.Collections;
import java.util.Random;

public class StartVideoCallActivity extends BaseActivity{
    VideoView videoView;

    LinearLayout llLoad;

    LinearLayout llLoadCamera;

    ShimmerTextView shimmer_tv;

    ShimmerTextView shimmer_tv_camera;

    SurfaceView surfaceView;
    /**
     * Taken from surfaceView in onCreate, before setupPreview adds its callback.
     */
    SurfaceHolder previewHolder;
    Camera camera;

    /**
     * True only between a successful startPreview and the next stop, so surfaceChanged knows it
     * must stop the preview first.
     */
    boolean previewRunning;
    /**
     * Index of the opened camera, set by findFrontCamera and passed to
     * applyCameraDisplayOrientation; it stays 0 when no front camera opens.
     */
    int cameraId = 0;

    /**
     * Returns null when no front camera exists or every open fails. With several front cameras
     * the first that opens is kept, and cameraId is its index.
     */
    private Camera findFrontCamera()
    {
        Camera cam = null;

        // Search for the front facing camera
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // One CameraInfo is reused for every index; a failed open is logged and the loop moves on
        // to the next front camera.
        for ( int i = 0; i < numberOfCameras; i++ ) {
            Camera.getCameraInfo( i, cameraInfo );
            if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
                try {
                    cam = Camera.open( i );
                    cameraId = i;
                    break;
                }
                catch ( RuntimeException e ) {
                    Log.e( "Failed", "Camera failed to open: " + e.getLocalizedMessage() );
                }
            }
        }

        return cam;
    }

    /**
     * Sets the preview rotation from the camera's mounted orientation and the display rotation,
     * mirroring the result for a front camera. For example, a front camera at 270 with ROTATION_0
     * gives (270+0)%360 = 270, then (360-270)%360 = 90. A back camera at 90 with ROTATION_0 gives
     * (90-0+360)%360 = 90.
     */
    private static void applyCameraDisplayOrientation( Activity activity, int cameraId, android.hardware.Camera camera ) {

        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo( cameraId, info );
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;

        switch ( rotation ) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            // An unknown rotation value leaves degrees at 0.
            default:
                break;
        }

        int result;

        if ( info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
            result = ( info.orientation + degrees ) % 360;
            // The outer % 360 turns 360 back into 0 when the sum is 0.
            result = ( 360 - result ) % 360;
        } else {
            // Adding 360 keeps the value non-negative before the modulo; for example, 90 - 270 +
            // 360 = 180.
            result = ( info.orientation - degrees + 360 ) % 360;
        }

        camera.setDisplayOrientation( result );
    }

    /**
     * Wired to the imgEnd view by the view binding; stops the video before asking for the ad.
     */
    public void onClick(View view){
        videoView.stopPlayback();
        AdInitializer.showAd(StartVideoCallActivity.this, "True");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_video_call);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, which sets surfaceView.
        previewHolder = surfaceView.getHolder();

        AdInitializer.init(this);
        // The preview is set up before the video.
        setupPreview();
        setupVideoPlayer();
    }

    protected void setupPreview()
    {
        camera = findFrontCamera();
        previewRunning = false;
        previewHolder.addCallback(new SurfaceHolder.Callback()
        {
            // surfaceChanged can fire more than once, so a running preview is stopped before the
            // display is reset. Any exception, including one from a null camera, is logged, and
            // previewRunning then stays false.
            public void surfaceChanged( SurfaceHolder holder, int format, int width, int height )
            {
                if ( previewRunning ) {
                    camera.stopPreview();
                    previewRunning = false;
                }
                try {
                    camera.setPreviewDisplay( holder );
                    camera.startPreview();
                    previewRunning = true;
                    // Orientation is applied using cameraId, the index of the camera that was
                    // actually opened.
                    applyCameraDisplayOrientation( StartVideoCallActivity.this, cameraId, camera );
                }
                catch ( Exception e ) {
                    Log.e( "Failed", "Camera preview failed: " + e.getLocalizedMessage() );
                }
            }

            public void surfaceCreated( SurfaceHolder holder )
            {
                // The camera opened in setupPreview is kept; it is opened again only after
                // surfaceDestroyed has released it.
                if ( camera == null ) {
                    camera = findFrontCamera();
                }
                Camera.Parameters params = camera.getParameters();

                if ( params.getSupportedFocusModes().contains( Camera.Parameters.FOCUS_MODE_AUTO ) ) {
                }
            }

            // Releases the camera when the surface goes away and nulls it, so surfaceCreated opens
            // it again.
            public void surfaceDestroyed( SurfaceHolder holder )
            {
                camera.stopPreview();
                camera.release();
                camera = null;
                previewRunning = false;
            }
        } );

        previewHolder.setType( SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS );
        previewHolder.setFormat( PixelFormat.TRANSPARENT );
        // Draws the preview surface above the window, and so above the video view.
        surfaceView.setZOrderOnTop(true);
    }

    protected void setupVideoPlayer(){
        // Both loading overlays stay visible until the video is prepared.
        llLoad.setVisibility(View.VISIBLE);
        llLoadCamera.setVisibility(View.VISIBLE);

        new Shimmer().start(shimmer_tv);
        new Shimmer().start(shimmer_tv_camera);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                new Shimmer().cancel();
                llLoad.setVisibility(View.GONE);
                llLoadCamera.setVisibility(View.GONE);
                mp.start();

                // Reorders the shared AppData.videoUrls in place after playback starts; the
                // current video is not affected, because its URI is already set.
                Collections.shuffle(AppData.videoUrls);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reaching the end of the video triggers the same ad call as the end button.
                AdInitializer.showAd(StartVideoCallActivity.this, "True");
            }
        });

        // Picks a uniform index in 0..size-1; for example, with 12 URLs, high is 11 and
        // nextInt(12) gives 0 to 11. An empty list makes nextInt(0) throw
        // IllegalArgumentException.
        Random r = new Random();
        int low = 0;
        int high = AppData.videoUrls.size()-1;
        int result = r.nextInt(high-low+1)+low;

        videoView.setVideoURI(Uri.parse(AppData.videoUrls.get(result)));
    }

}
