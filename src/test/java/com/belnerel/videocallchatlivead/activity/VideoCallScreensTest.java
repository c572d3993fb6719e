package com.belnerel.videocallchatlivead.activity;

import static com.belnerel.videocallchatlivead.activity.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.belnerel.videocallchatlivead.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** StartVideoCallActivity and NearbyVedioCallActivity: a random video behind the camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallScreensTest {

    @Before
    public void setUp() {
        AppData.videoUrls = new ArrayList<>(Arrays.asList("video/01.mp4", "video/02.mp4"));
    }

    private static ShadowVideoView video(Activity call) {
        return shadowOf((VideoView) call.findViewById(R.id.mpw_video_player));
    }

    private static MediaPlayer prepared(String url) throws IOException {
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
        video(call).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, call.findViewById(R.id.llLoad).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.llLoadCamera).getVisibility());
        assertFalse(call.isFinishing());
        video(call).getOnCompletionListener().onCompletion(null);
        assertTrue(call.isFinishing());
    }

    private static void assertEndLeaves(Activity call) {
        click(call, R.id.imgEnd);
        assertEquals(ShadowVideoView.STOP, video(call).getCurrentVideoState());
        assertTrue(call.isFinishing());
    }

    @Test
    public void startVideoCallPlaysAndLeaves() throws IOException {
        assertPlaysThenLeavesAtTheEnd(Robolectric.setupActivity(StartVideoCallActivity.class));
        assertEndLeaves(Robolectric.setupActivity(StartVideoCallActivity.class));
    }

    @Test
    public void nearbyVideoCallPlaysAndLeaves() throws IOException {
        Intent intent = new Intent().putExtra("pos", 6);
        assertPlaysThenLeavesAtTheEnd(Robolectric.buildActivity(NearbyVedioCallActivity.class, intent).setup().get());
        assertEndLeaves(Robolectric.buildActivity(NearbyVedioCallActivity.class, intent).setup().get());
    }
}
