/*
 * Tests MainActivity's home screen. Its six controls each start their own screen, and the
 * video-call and live-call intents carry a "pic" from AppData.roundGirlUrls and a "name" from
 * R.array.girl_names. A name and a picture chosen on this screen must then reach the call and
 * nearby screens. AppData.roundGirlUrls is static and shared across tests, so every test sets it
 * before building the activity. The target screens are then built from the captured intents to
 * check what they display.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Intent open(MainActivity main, int control) {
        main.findViewById(control).performClick();
        // Takes the started intent off Robolectric's queue, so each call returns the intent of its
        // own click, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachControlOpensItsScreen() {
        // Two known entries, so the random "pic" can be checked with contains.
        AppData.roundGirlUrls = new ArrayList<>(Arrays.asList("round/01.png", "round/02.png"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] controls = {R.id.btnVideoCall, R.id.btnLiveCall, R.id.btnNearBy, R.id.btnSpinner,
                R.id.btnChat, R.id.btnGroup};
        Class<?>[] screens = {VideoCallActivity.class, LiveCallActivity.class, NearByActivity.class,
                SpinnerActivity.class, ChatListActivity.class, GroupVideoCallActivity.class};
        for (int i = 0; i < controls.length; i++) {
            Intent intent = open(main, controls[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the first two controls, video call and live call, are checked for a picture and
            // a name.
            if (i < 2) {
                assertTrue(AppData.roundGirlUrls.contains(intent.getStringExtra("pic")));
                assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.girl_names))
                        .contains(intent.getStringExtra("name")));
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nameAndPictureSetHereShowOnTheCallAndNearByScreens() throws IOException {
        // With an empty list no random picture is on offer, so the drawables checked below can
        // only come from the picked file.
        AppData.roundGirlUrls = new ArrayList<>();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((EditText) main.findViewById(R.id.edtName)).setText("Devid");
        main.findViewById(R.id.btnPicture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File png = File.createTempFile("picture", ".png");
        png.deleteOnExit();
        // A 4x4 all-black RGB image written as PNG is enough to give a decodable picture.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picture = Uri.fromFile(png);
        // Delivers the picker's answer as RESULT_OK with the file URI as data, the way a content
        // picker returns a choice.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        Intent video = open(main, R.id.btnVideoCall);
        Intent live = open(main, R.id.btnLiveCall);
        for (Activity call : new Activity[] {
                Robolectric.buildActivity(VideoCallActivity.class, video).setup().get(),
                Robolectric.buildActivity(LiveCallActivity.class, live).setup().get()}) {
            assertEquals("Devid", ((TextView) call.findViewById(R.id.txtProfileName)).getText().toString());
            assertNotNull(((ImageView) call.findViewById(R.id.imgRight)).getDrawable());
        }
        // Only the picture is checked on the nearby screen; the name set above is not.
        Activity nearBy = Robolectric.buildActivity(NearByActivity.class, open(main, R.id.btnNearBy)).setup().get();
        assertNotNull(((ImageView) nearBy.findViewById(R.id.imgProfileImage)).getDrawable());
    }

    @Test
    public void withNothingSetTheScreensOpenEmpty() {
        AppData.roundGirlUrls = new ArrayList<>();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent video = open(main, R.id.btnVideoCall);
        // With an empty list and nothing picked, the intent has no picture, and the call screen
        // then shows an empty name.
        assertNull(video.getStringExtra("pic"));
        Activity call = Robolectric.buildActivity(VideoCallActivity.class, video).setup().get();
        assertEquals("", ((TextView) call.findViewById(R.id.txtProfileName)).getText().toString());
        // These two screens are only set up; the test passes as long as neither throws when no
        // name or picture was set.
        Robolectric.buildActivity(LiveCallActivity.class, open(main, R.id.btnLiveCall)).setup();
        Robolectric.buildActivity(NearByActivity.class, open(main, R.id.btnNearBy)).setup();
    }
}
