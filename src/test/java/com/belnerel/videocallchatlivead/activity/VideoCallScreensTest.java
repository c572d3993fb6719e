/*
 * Each call screen loads a video from AppData.videoUrls into its VideoView and shows two loading
 * panels until the player is prepared; then it plays and hides both panels. Video completion or
 * the end button finishes the screen. The front camera is opened with the screen and then follows
 * its SurfaceView's holder callbacks. The tests fire the prepared, completion and surface
 * callbacks by hand, passing a MediaPlayer that they prepare themselves through ShadowMediaPlayer.
 */
package com.belnerel.videocallchatlivead.activity;

import static com.belnerel.videocallchatlivead.activity.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import com.belnerel.videocallchatlivead.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** StartVideoCallActivity and NearbyVedioCallActivity: a random video behind the camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallScreensTest {

    @Before
    public void setUp() {
        // Two known entries, so the URI the screen picks can be checked with contains.
        AppData.videoUrls = new ArrayList<>(Arrays.asList("video/01.mp4", "video/02.mp4"));
    }

    private static ShadowVideoView video(Activity call) {
        return shadowOf((VideoView) call.findViewById(R.id.mpw_video_player));
    }

    private static MediaPlayer prepared(String url) throws IOException {
        // Registers media info for the URL, 60000 ms long and ready after 0 ms, because
        // ShadowMediaPlayer needs it before it accepts that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(url);
        player.prepare();
        return player;
    }

    /** Loading panels until prepared, then playing; the end of the video leaves the call. */
    private static void assertPlaysThenLeavesAtTheEnd(Activity call) throws IOException {
        assertTrue(AppData.videoUrls.contains(video(call).getVideoURIString()));
        assertEquals(View.VISIBLE, call.findViewById(R.id.llLoad).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.llLoadCamera).getVisibility());
        MediaPlayer player = prepared(video(call).getVideoURIString());
        // Calls the screen's own prepared listener with the test's player; the listener must start
        // playback and hide both panels.
        video(call).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, call.findViewById(R.id.llLoad).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.llLoadCamera).getVisibility());
        assertFalse(call.isFinishing());
        // Passing a null player shows the completion listener finishes the screen without touching
        // the player.
        video(call).getOnCompletionListener().onCompletion(null);
        assertTrue(call.isFinishing());
    }

    private static void assertEndLeaves(Activity call) {
        click(call, R.id.imgEnd);
        // STOP shows the end button stopped the video before finishing.
        assertEquals(ShadowVideoView.STOP, video(call).getCurrentVideoState());
        assertTrue(call.isFinishing());
    }

    @Test
    public void startVideoCallPlaysAndLeaves() throws IOException {
        assertPlaysThenLeavesAtTheEnd(Robolectric.setupActivity(StartVideoCallActivity.class));
        // A second, fresh screen is needed for the end button, because the first one has already
        // finished.
        assertEndLeaves(Robolectric.setupActivity(StartVideoCallActivity.class));
    }

    @Test
    public void nearbyVideoCallPlaysAndLeaves() throws IOException {
        // pos 6 is passed as a tapped marker's index would be.
        Intent intent = new Intent().putExtra("pos", 6);
        assertPlaysThenLeavesAtTheEnd(Robolectric.buildActivity(NearbyVedioCallActivity.class, intent).setup().get());
        assertEndLeaves(Robolectric.buildActivity(NearbyVedioCallActivity.class, intent).setup().get());
    }

    /**
     * On a device whose only front camera has index 0, that camera is opened with the screen, kept
     * when the surface is created, released with the surface and opened again for a new one.
     */
    private static void assertFrontCameraFollowsTheSurface(Activity call, Supplier<Camera> camera) {
        // 0 is the only registered camera id, and both screens in the test must open it.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera opened = camera.get();
        assertNotNull(opened);
        // The fake holder keeps the callbacks the screen registered; calling them by hand stands
        // in for the system creating and destroying the surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) call.findViewById(R.id.surfaceView1)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Creating the surface must reuse the camera opened with the screen rather than open
        // another.
        assertSame(opened, camera.get());
        // A surface change to 320x480 must start the preview on that camera.
        holder.emitSurfaceChanged(PixelFormat.TRANSPARENT, 320, 480);
        assertTrue(shadowOf(opened).isPreviewing());
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertTrue(shadowOf(opened).isReleased());
        // Releasing also clears the screen's camera field, so the next surface opens a new camera.
        assertNull(camera.get());
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The new surface gets a different camera object that has not been released.
        assertNotSame(opened, camera.get());
        assertFalse(shadowOf(camera.get()).isReleased());
    }

    @Test
    public void bothCallsOpenTheFrontCameraOnceForTheirSurface() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        StartVideoCallActivity start = Robolectric.setupActivity(StartVideoCallActivity.class);
        // The supplier reads the field anew on each call, so the helper sees it change as the
        // callbacks run.
        assertFrontCameraFollowsTheSurface(start, () -> start.camera);
        NearbyVedioCallActivity nearby = Robolectric.setupActivity(NearbyVedioCallActivity.class);
        assertFrontCameraFollowsTheSurface(nearby, () -> nearby.camera);
    }
}
