/*
 * Builds MainActivity with a profile name typed in, takes the intent its call buttons start, and
 * opens each call screen from that intent. open() retries until the randomly chosen online status
 * is the one a test needs. The helpers check the shared screen contract: names shown, offline
 * refusal with a toast, a chat row stored in CallDatabase on the first message tap and reused on
 * the next, and which screen each icon starts. Every tap goes through Clicks.click, so each one
 * also drains the main looper and yields the started intent.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belnerel.videocallchatlivead.activity.Clicks.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VideoCallActivity, LiveCallActivity and SpinnerCallActivity, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private Activity home;

    @Before
    public void setUp() {
        // The static list is given a single entry before the home screen is built.
        AppData.roundGirlUrls = new ArrayList<>(Arrays.asList("round/01.png"));
        // Home is both the source of call intents and the context for reading stored chats.
        home = Robolectric.setupActivity(MainActivity.class);
        ((EditText) home.findViewById(R.id.edtName)).setText("Devid");
    }

    private Intent fromHome(int control) {
        return click(home, control);
    }

    /** As SpinnerActivity opens it, after the wheel was opened from home. */
    private Intent spinnerIntent() {
        // The tap's result is dropped; only its effect on the home screen matters here.
        fromHome(R.id.btnSpinner);
        return new Intent().putExtra("name", "Sonia").putExtra("pic", R.drawable.girl3);
    }

    /** The friend is offline in 8 opens of 20: opens until the wanted status shows. */
    private static <T extends Activity> T open(Class<T> type, Intent intent, String status) {
        // With 8 offline opens in 20, all 80 tries miss Online with chance 0.4 to the 80th and all
        // miss Offline with chance 0.6 to the 80th, both negligible. Each try builds a fresh
        // activity.
        for (int i = 0; i < 80; i++) {
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            if (status.equals(text(activity, R.id.txtOnline))) {
                return activity;
            }
        }
        throw new AssertionError("never " + status);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpens(Activity activity, int id, Class<?> screen) {
        // click returns null when nothing started, which makes this check fail.
        assertEquals(screen.getName(), click(activity, id).getComponent().getClassName());
    }

    private List<ChatContact> chats() {
        // A new helper on each call, so each read sees the rows stored by the latest tap.
        return new CallDatabase(home).getFakeChats();
    }

    /**
     * A new chat is stored as the current one, before today's greeting, and opened; the next tap
     * opens the stored one and stores nothing.
     */
    private void assertChatCreatedThenFound(Activity call, String name) {
        assertEquals(name, click(call, R.id.imgSms).getStringExtra("name"));
        assertEquals(1, chats().size());
        assertEquals(name, chats().get(0).getName());
        assertEquals("Yes", chats().get(0).getCurrentMode());
        assertEquals("No", chats().get(0).getGmTag());
        // The same tap again must find the stored chat instead of adding a row.
        Intent again = click(call, R.id.imgSms);
        assertEquals(ChatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(name, again.getStringExtra("name"));
        // click already took the one started intent, so null here shows the second tap started no
        // more than one screen.
        assertNull(shadowOf(call).getNextStartedActivity());
        assertEquals(1, chats().size());
    }

    private static void assertOfflineRefuses(Activity call) {
        assertEquals(View.VISIBLE, call.findViewById(R.id.btnTry).getVisibility());
        for (int id : new int[] {R.id.imgAns, R.id.imgSms}) {
            // Each refused tap starts nothing and leaves the same offline toast.
            assertNull(click(call, id));
            assertEquals("Your Friend is offline!!", ShadowToast.getTextOfLatestToast());
        }
        // Checked first, so the finish afterwards is known to come from the try button.
        assertFalse(call.isFinishing());
        click(call, R.id.btnTry);
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallShowsFriendAndProfileAndItsButtonsOpenTheirScreens() {
        Intent intent = fromHome(R.id.btnVideoCall);
        VideoCallActivity call = open(VideoCallActivity.class, intent, "Online");
        // The name is whatever the home screen put in the intent, so it is read back from there
        // instead of being fixed.
        assertEquals(intent.getStringExtra("name"), text(call, R.id.txtGirlName));
        assertEquals("Devid", text(call, R.id.txtProfileName));
        assertEquals(View.GONE, call.btnTry.getVisibility());
        assertOpens(call, R.id.imgGroup, GroupVideoCallActivity.class);
        assertOpens(call, R.id.imgChat, ChatListActivity.class);
        assertOpens(call, R.id.imgAns, StartVideoCallActivity.class);
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallOfflineRefusesTheCallAndTheChat() {
        assertOfflineRefuses(open(VideoCallActivity.class, fromHome(R.id.btnVideoCall), "Offline"));
        // The refused message tap must not have stored a chat row.
        assertTrue(chats().isEmpty());
    }

    @Test
    public void videoCallChatIsCreatedThenFound() {
        Intent intent = fromHome(R.id.btnVideoCall);
        VideoCallActivity call = open(VideoCallActivity.class, intent, "Online");
        assertChatCreatedThenFound(call, intent.getStringExtra("name"));
    }

    @Test
    public void liveCallIsNeverOfflineAndItsButtonsWork() {
        Intent intent = fromHome(R.id.btnLiveCall);
        // Built once without open(), since this screen has no offline case to retry past.
        LiveCallActivity call = Robolectric.buildActivity(LiveCallActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("name"), text(call, R.id.txtGirlName));
        assertEquals("Devid", text(call, R.id.txtProfileName));
        assertEquals(View.GONE, call.findViewById(R.id.btnTry).getVisibility());
        assertChatCreatedThenFound(call, intent.getStringExtra("name"));
        assertOpens(call, R.id.imgGroup, GroupVideoCallActivity.class);
        assertOpens(call, R.id.imgChat, ChatListActivity.class);
        assertOpens(call, R.id.imgAns, StartVideoCallActivity.class);
        assertTrue(call.isFinishing());

        // A second instance is needed because the first is already finishing.
        LiveCallActivity other = Robolectric.buildActivity(LiveCallActivity.class, intent).setup().get();
        click(other, R.id.imgBack);
        assertTrue(other.isFinishing());
    }

    @Test
    public void spinnerCallShowsTheDrawnGirlAndItsButtonsWork() {
        // The name and picture come from the hand-built extras, not from the home screen.
        SpinnerCallActivity call = open(SpinnerCallActivity.class, spinnerIntent(), "Online");
        assertEquals("Sonia", text(call, R.id.txtGirlName));
        assertEquals("Devid", text(call, R.id.txtProfileName));
        // The picture resource passed as an extra has been set on the left image.
        assertNotNull(((ImageView) call.findViewById(R.id.imgLeft)).getDrawable());
        assertChatCreatedThenFound(call, "Sonia");
        assertOpens(call, R.id.imgGroup, GroupVideoCallActivity.class);
        assertOpens(call, R.id.imgChat, ChatListActivity.class);
        assertOpens(call, R.id.imgAns, StartVideoCallActivity.class);
        assertTrue(call.isFinishing());
    }

    @Test
    public void spinnerCallOfflineRefusesTheCallAndTheChat() {
        assertOfflineRefuses(open(SpinnerCallActivity.class, spinnerIntent(), "Offline"));
        assertTrue(chats().isEmpty());
    }
}
