/*
 * Checks the chat list built from CallDatabase rows: current chats first, a search field that
 * filters by name regardless of case, and taps that open ChatActivity for the tapped chat.
 * storeChat and names are also used by ChatActivityTest to set up chats and read the list back.
 */
package com.belnerel.videocallchatlivead.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {

    static void storeChat(String name, String gmTag, String currentMode) {
        ChatContact chat = new ChatContact();
        chat.setName(name);
        // Every stored chat has an empty last message and the same date, so only name, gmTag and
        // currentMode differ.
        chat.setLastMessage("");
        chat.setDate("1 Jan");
        chat.setGmTag(gmTag);
        chat.setCurrentMode(currentMode);
        new CallDatabase(RuntimeEnvironment.getApplication()).insertFakeChat(chat);
    }

    static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((ChatContact) list.getAdapter().getItem(i)).getName()).append(' ');
        }
        // Names are joined with single spaces; trim drops the last one, and an empty list gives an
        // empty string.
        return names.toString().trim();
    }

    @Test
    public void listsCurrentChatFirstFiltersByNameAndOpensTheTappedResult() {
        storeChat("Anna", "No", "No");
        storeChat("Bella", "No", "Yes");
        storeChat("Cara", "No", "No");
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        // With stored chats, the no-member label stays hidden.
        assertEquals(View.GONE, activity.txtMember.getVisibility());
        // Two passes keep the stored order within each group.
        assertEquals("Bella Anna Cara", names(activity.fakeCallList));

        activity.imgSearch.performClick();
        assertEquals(View.VISIBLE, activity.etxSearch.getVisibility());
        assertEquals(View.GONE, activity.headerName.getVisibility());
        // An upper-case query still matches, so filtering ignores case.
        activity.etxSearch.setText("CAR");
        assertEquals("Cara", names(activity.fakeCallList));

        // Position 0 is in the filtered list, so it stands for the single match; only the position
        // is given, with a null view and id 0.
        activity.fakeCallList.performItemClick(null, 0, 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Cara", chat.getStringExtra("name"));

        activity.imgSearch.performClick();
        assertEquals(View.GONE, activity.etxSearch.getVisibility());
        // A second tap on the search icon closes the field and brings the header back.
        assertEquals(View.VISIBLE, activity.headerName.getVisibility());
    }

    @Test
    public void showsNoMemberAndSearchesNothingWithoutStoredChats() {
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.txtMember.getVisibility());
        activity.imgSearch.performClick();
        activity.etxSearch.setText("a");
        // No rows are stored, so any query leaves the list empty.
        assertEquals("", names(activity.fakeCallList));
    }
}
