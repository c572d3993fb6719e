/*
 * Plays a randomly chosen clip from AppData.videoUrls in a VideoView while the front camera's
 * preview is drawn in a SurfaceView placed on top of it. onCreate binds the views, opens the front
 * camera and registers the surface callbacks in setupPreview, and then starts loading the video.
 * After that, the SurfaceHolder callbacks drive the camera: the preview starts in surfaceChanged
 * and the camera is released in surfaceDestroyed. The fields camera, cameraId and previewing are
 * shared between those callbacks and the helpers. The screen is left through
 * AdInitializer.exitScreen, either when the clip completes or when onClick runs.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

public class NearbyVedioCallActivity extends BaseActivity {
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    /**
     * Index of the camera that openFrontCamera last opened; setCameraRotation uses it to look up
     * that camera's mounting orientation. It stays 0 if no front camera opens.
     */
    public int cameraId = 0;
    public VideoView videoView;
    public LinearLayout llLoad;
    public LinearLayout llLoadCamera;
    public ShimmerTextView shimmer_tv;
    public ShimmerTextView shimmer_tv_camera;
    /**
     * True between a successful startPreview and the next stopPreview, so surfaceChanged knows
     * whether a running preview must be stopped first.
     */
    public boolean previewing;

    public static Camera getFrontCamera(NearbyVedioCallActivity frontCameraActivity) {
        return frontCameraActivity.openFrontCamera();
    }

    public static void applyCameraRotation(Activity activity, int cameraId, Camera camera) {
        setCameraRotation(activity, cameraId, camera);
    }

    /**
     * Converts the display rotation (0 to 3) into degrees and combines it with the camera's
     * mounting orientation. Example: a front camera mounted at 270 with the display at rotation 1
     * (90 degrees) gives (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0. Any rotation value
     * outside 0 to 3 leaves degrees at 0.
     */
    public static void setCameraRotation(Activity activity, int cameraId, android.hardware.Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }
        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 before the modulo keeps the result non-negative when degrees exceeds the
            // orientation: orientation 0 with 270 degrees gives 0 - 270 + 360 = 90.
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_video_call);
        // Binding must come before the next line, because surfaceView and the other view fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        surfaceHolder = surfaceView.getHolder();
        AdInitializer.init(this);
        loadPosition();
        setupPreview();
        startVideoPlayback();
    }

    public final void startVideoPlayback() {
        llLoad.setVisibility(View.VISIBLE);
        llLoadCamera.setVisibility(View.VISIBLE);
        new Shimmer().start(shimmer_tv);

        new Shimmer().start(shimmer_tv_camera);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                new Shimmer().cancel();
                llLoad.setVisibility(View.GONE);
                llLoadCamera.setVisibility(View.GONE);
                mediaPlayer.start();
                // The shuffle runs after this clip was already chosen, so it only changes the
                // order that later readers of AppData.videoUrls see.
                Collections.shuffle(AppData.videoUrls);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AdInitializer.exitScreen(NearbyVedioCallActivity.this, "True");

            }
        });
        // random index between min and max, both inclusive
        int min = 0;
        int max = AppData.videoUrls.size() - 1;
        // nextInt(max - min + 1) + min equals nextInt(size): with 5 URLs, max is 4 and the index
        // falls in 0 to 4. An empty list gives a bound of 0, and Random.nextInt throws
        // IllegalArgumentException.
        String uri = AppData.videoUrls.get(new Random().nextInt(max - min + 1) + min);
        videoView.setVideoURI(Uri.parse(uri));

    }

    public void onClick(View view) {
        // Playback is stopped before the exit call, so the player is not still running when the
        // screen is left.
        videoView.stopPlayback();
        AdInitializer.exitScreen(this, "True");
    }

    public final void loadPosition() {
        getIntent().getIntExtra("pos", 0);
    }

    /**
     * Tries each front-facing camera until one opens. cameraId is updated only when Camera.open
     * succeeds, so it always matches the camera returned. Returns null when no front camera opens.
     */
    public final Camera openFrontCamera() {
        Camera cam = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();

        // The same CameraInfo object is refilled for each index. The loop stops at the first front
        // camera that opens, and a front camera that throws is logged and skipped.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    cam = Camera.open(camIdx);
                    cameraId = camIdx;
                    break;
                } catch (RuntimeException e) {
                    Log.e("Failed", "Camera failed to open: " + e.getLocalizedMessage());
                }
            }
        }
        return cam;
    }

    /**
     * surfaceView draws the camera preview. The camera opened here is released when the surface is
     * destroyed and opened again when it is created anew.
     */
    public final void setupPreview() {
        camera = openFrontCamera();

        previewing = false;
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera opened in setupPreview is kept; it is opened again only after
                // surfaceDestroyed has released it.
                if (camera == null) {
                    camera = getFrontCamera(NearbyVedioCallActivity.this);
                }
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes().
                        contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int i, int width, int height) {
                if (previewing) {
                    camera.stopPreview();
                    previewing = false;
                }
                try {
                    camera.setPreviewDisplay(holder);

                    camera.startPreview();
                    previewing = true;
                    // The rotation is applied after startPreview, using cameraId from the most
                    // recent openFrontCamera call.
                    applyCameraRotation(NearbyVedioCallActivity.this, cameraId, camera);
                } catch (Exception e) {
                    // If setPreviewDisplay or startPreview throws, previewing stays false, so the
                    // next surfaceChanged does not call stopPreview.
                    Log.e("Failed", "Camera preview failed: " + e.getLocalizedMessage());
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Resetting previewing here keeps the next surfaceChanged from calling stopPreview
                // on the released camera.
                camera.stopPreview();
                camera.release();
                camera = null;
                previewing = false;
            }
        });
        // Old Android versions require the push-buffers surface type for a camera preview.
        // setZOrderOnTop draws this surface above the window, and so above the VideoView, while
        // the transparent format leaves the rest of the surface see-through.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        surfaceView.setZOrderOnTop(true);
    }
}
