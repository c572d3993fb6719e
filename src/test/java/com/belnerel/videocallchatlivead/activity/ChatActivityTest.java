/*
 * Exercises ChatActivity against chats stored through ChatListActivityTest.storeChat, reading
 * messages back from CallDatabase as receiver:text pairs. Own messages carry You as the receiver
 * and replies carry an empty one. The clock's hour is pinned by swapping the default time zone,
 * which tearDown restores, so greetings fall into known bands. send then advances the main looper
 * past the reply delay, so each reply is stored before the next step. Reply choice depends on the
 * positions saved with stored messages and on the saved greeting date, so reopening a chat
 * continues the same reply lists.
 */
package com.belnerel.videocallchatlivead.activity;

import static com.belnerel.videocallchatlivead.activity.ChatListActivityTest.storeChat;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.belnerel.videocallchatlivead.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static final String BUSY_TEXT = "Sorry, Right now I am busy With my Work,I will message you when I am Free,Thank you.";
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        setHour(9);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Moves the default time zone so that it is now half past the given hour. */
    static void setHour(int hour) {
        // Milliseconds in a day.
        long day = 86400000L;
        // Adding a day keeps the value non-negative before the modulo. At 10:00 UTC with hour 9,
        // the target 9:30 is 34,200,000 ms and now is 36,000,000, so the offset is (34,200,000 −
        // 36,000,000 + 86,400,000) % 86,400,000 = 84,600,000.
        long offset = (hour * 3600000L + 1800000L - System.currentTimeMillis() % day + day) % day;
        // Offsets past half a day are folded back by one day, so the example's 84,600,000 becomes
        // −1,800,000. That is half an hour behind UTC, putting local time at 9:30; SimpleTimeZone
        // has no daylight rules to shift it.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
    }

    static ChatActivity open(String name) {
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("name", name)).setup().get();
    }

    /** Types and sends the text, then waits out the longest reply delay. */
    static void send(ChatActivity chat, String text) {
        chat.edMessage.setText(text);
        chat.btSendMessage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    }

    static List<ChatMessage> stored(String name) {
        return new CallDatabase(RuntimeEnvironment.getApplication()).getMessagesBySender(name);
    }

    static List<String> texts(String name) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : stored(name)) {
            texts.add(message.getReceiverName() + ":" + message.getMessage());
        }
        return texts;
    }

    @Test
    public void sentTextIsStoredAndAnsweredAfterADelayAndTheChatResumesWhenReopened() {
        // Two chats, the second stored as current, so the order check below shows the current flag
        // moving to the chat written in.
        storeChat("Anna", "No", "No");
        storeChat("Bella", "No", "Yes");
        ChatActivity chat = open("Anna");
        chat.edMessage.setText("hi");
        chat.btSendMessage.performClick();
        // The sent text is stored at once, before any reply.
        assertEquals(asList("You:hi"), texts("Anna"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second in, the reply is still pending.
        assertEquals(1, texts("Anna").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // At 9:30 the first reply of the day is the first morning greeting.
        assertEquals(asList("You:hi", ":" + AppData.morningReplies[0]), texts("Anna"));
        // Own and received messages use different row layouts.
        assertNotEquals(chat.messageAdapter.getItemViewType(0), chat.messageAdapter.getItemViewType(1));
        send(chat, "and now?");
        // With today's greeting sent, the next reply comes from the busy list. It sits at index 3,
        // after the first text, the greeting and the second text.
        assertEquals(":" + AppData.busyReplies[0], texts("Anna").get(3));
        // The chat written in last becomes the current one.
        List<ChatContact> chats = new CallDatabase(RuntimeEnvironment.getApplication()).getFakeChats();
        assertEquals("Yes No", chats.get(0).getCurrentMode() + " " + chats.get(1).getCurrentMode());

        ChatActivity again = open("Anna");
        // Reopening loads the four stored messages.
        assertEquals(4, again.rvListMessage.getAdapter().getItemCount());
        send(again, "hello?");
        // The busy list continues at index 1, read from what was stored, instead of starting over.
        assertEquals(":" + AppData.busyReplies[1], texts("Anna").get(5));
    }

    @Test
    public void emptyMessageSendsNothing() {
        storeChat("Anna", "No", "Yes");
        send(open("Anna"), "");
        assertEquals(0, stored("Anna").size());
    }

    @Test
    public void greetingFollowsTheHourBands() {
        // Both ends of each band are tested: 0 to 11 morning, 12 to 15 noon, 16 to 20 evening, 21
        // to 23 night.
        int[] hours = {0, 11, 12, 15, 16, 20, 21, 23};
        String[][] lists = {AppData.morningReplies, AppData.morningReplies, AppData.noonReplies, AppData.noonReplies,
                AppData.eveningReplies, AppData.eveningReplies, AppData.nightReplies, AppData.nightReplies};
        for (int i = 0; i < hours.length; i++) {
            setHour(hours[i]);
            // A new chat for each hour, so each greeting is checked against the first entry of its
            // list.
            storeChat("C" + i, "No", "Yes");
            send(open("C" + i), "hi");
            assertEquals("hour " + hours[i], ":" + lists[i][0], texts("C" + i).get(1));
        }
    }

    @Test
    public void greetingGoesOutOnceADay() {
        storeChat("Anna", "No", "Yes");
        send(open("Anna"), "hi");
        send(open("Anna"), "hi");
        // The second message of the same day gets a busy reply, not a second greeting.
        assertEquals(":" + AppData.busyReplies[0], texts("Anna").get(3));

        // An old saved date makes today count as a new day again.
        new PrefsHelper(RuntimeEnvironment.getApplication()).saveDate("2000/01/01");
        send(open("Anna"), "hi");
        // The greeting list moves on to index 1 rather than repeating its first entry.
        assertEquals(":" + AppData.morningReplies[1], texts("Anna").get(5));
    }

    @Test
    public void replyListRunsOutIntoTheFixedText() {
        // Stored with gmTag Yes; the assertion below shows no greeting comes in this chat.
        storeChat("Anna", "Yes", "Yes");
        ChatMessage last = new ChatMessage();
        last.setSenderName("Anna");
        last.setMessage("old");
        last.setReceiverName("");
        last.setTime("0");
        last.setMessageImage("");
        // The stored position is the index the next reply takes, here the last busy entry.
        last.setChatPos("" + (AppData.busyReplies.length - 1));
        last.setGmPos("0");
        last.setNoonPos("0");
        last.setEvePos("0");
        last.setNightPos("0");
        CallDatabase store = new CallDatabase(RuntimeEnvironment.getApplication());
        store.insertMessage(last);
        assertEquals(1, store.getMessagesBySender("Anna").size());

        ChatActivity chat = open("Anna");
        send(chat, "hi");
        send(chat, "hi");
        send(open("Anna"), "hi");
        // Rows 0, 1, 3 and 5 are the old message and the three sends. After the last list entry,
        // the fixed text follows, also in a reopened chat.
        assertEquals(asList(":" + AppData.busyReplies[AppData.busyReplies.length - 1], ":" + BUSY_TEXT, ":" + BUSY_TEXT),
                asList(texts("Anna").get(2), texts("Anna").get(4), texts("Anna").get(6)));
    }

    @Test
    public void galleryPictureComesBackWithItsCaptionAndOpensFullScreen() {
        storeChat("Anna", "No", "Yes");
        ChatActivity chat = open("Anna");
        chat.btnGallery.performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The gallery button asks for a picture through a chooser started for a result.
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Lets the content resolver serve a real 40 by 30 PNG for the fake picked address.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The chat copies the picture to a file and asks SetImageActivity for a caption, passing
        // the file path as uri.
        Intent caption = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(SetImageActivity.class.getName(), caption.getComponent().getClassName());
        String path = caption.getStringExtra("uri");
        assertTrue(new File(path).length() > 0);
        SetImageActivity setImage = Robolectric.buildActivity(SetImageActivity.class, caption).setup().get();
        setImage.messageInput.setText("look");
        setImage.buttonMessage.performClick();
        // The caption screen's result is handed back to the chat as the answer to its request.
        shadowOf(chat).receiveResult(caption, Activity.RESULT_OK, shadowOf(setImage).getResultIntent());

        ChatMessage sent = stored("Anna").get(0);
        assertEquals("You look " + path, sent.getReceiverName() + " " + sent.getMessage() + " " + sent.getMessageImage());
        // Lets the message list lay out its rows so the picture can be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        chat.rvListMessage.getChildAt(0).findViewById(R.id.imgMessage).performClick();
        Intent full = shadowOf(chat).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen view gets the same file path.
        assertEquals(path, full.getStringExtra("uri"));
    }

    @Test
    public void emojiButtonOpensAPanelThatTypesIntoTheField() {
        storeChat("Anna", "No", "Yes");
        ChatActivity chat = open("Anna");
        chat.btEmoji.performClick();
        assertTrue(chat.emojiKeyboard.panel.isShowing());
        // The panel's content holds a group whose children are the emoji keys in EMOJI order.
        ViewGroup keys = (ViewGroup) ((ViewGroup) chat.emojiKeyboard.panel.getContentView()).getChildAt(0);
        keys.getChildAt(2).performClick();
        assertEquals(EmojiKeyboardHelper.EMOJI[2], chat.edMessage.getText().toString());
        chat.btEmoji.performClick();
        // A second tap on the emoji button closes the panel.
        assertFalse(chat.emojiKeyboard.panel.isShowing());
    }
}
