/*
 * Shows the stored chats in a list, with chats whose current mode is "Yes" placed first, and lets
 * the user filter them by name or open one in ChatActivity. onCreate binds the views, sets up ads,
 * the search toggle and the text watcher, and creates the CallDatabase. Each time the screen
 * returns to the foreground, onResume reloads the chats, reorders them and builds a fresh adapter.
 * The search box feeds filter, which always searches the full reordered list held in allChats, so
 * clearing the text shows every chat again.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatListActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    public ListView fakeCallList;
    public ImageView imgSearch;
    public EditText etxSearch;
    public TextView headerName;
    public TextView txtMember;
    public ChatListAdapter chatAdapter;
    public CallDatabase chatStore;
    public List<ChatContact> allChats;
    public FrameLayout nativeAdContainer;
    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December, so the array
     * needs exactly twelve entries in calendar order.
     */
    public String[] monthNames = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sept", "Octo", "Nov", "Dec"};
    /**
     * Reused across onResume calls and cleared before each refill so that chats are not added
     * twice.
     */
    public List<ChatContact> sortedChats = new ArrayList<ChatContact>();
    /**
     * Each screen starts with search closed, as its views do.
     */
    public boolean isSearchOpen = false;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        // Binding must come before setupListeners, which dereferences the bound views.
        ButterKnife.bind(this);
        AdInitializer.initInterstitial(this);
        AdInitializer.initBanner(this);

        setCurrentDate();

        setupListeners();
        // Created here but read only in onResume, which Android calls after onCreate, so the store
        // exists before the first load.
        chatStore = new CallDatabase(ChatListActivity.this);
        NativeAdLoader adLoader = new NativeAdLoader();
        adLoader.loadBanner(ChatListActivity.this, nativeAdContainer);
    }

    public final void setCurrentDate()
    {
        Calendar calendar = Calendar.getInstance();

        // For example, on 5 March Calendar.MONTH is 2 and the result is "5 March".
        String currentDate = calendar.get(Calendar.DATE) + " " + monthNames[calendar.get(Calendar.MONTH)];
    }

    public final void setupListeners()
    {
        fakeCallList.setOnItemClickListener(this);
        imgSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag and the icon flip together. An open search shows the edit box in place
                // of the header with a cancel icon, and a closed one restores the header and the
                // search icon. Hiding the box does not touch its text or the list.
                if (!isSearchOpen)
                {
                    isSearchOpen = true;
                    etxSearch.setVisibility(View.VISIBLE);
                    headerName.setVisibility(View.GONE);
                    imgSearch.setImageResource(R.drawable.ic_cancel);
                }
                else
                {
                    isSearchOpen = false;
                    etxSearch.setVisibility(View.GONE);
                    headerName.setVisibility(View.VISIBLE);
                    imgSearch.setImageResource(R.drawable.search);

                }

            }
        });
        etxSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs after every edit, so the list is rebuilt on each keystroke.
                ChatListActivity.this.filter(s.toString());

            }
        });
    }

    /**
     * Matching is a case-insensitive substring test on the name, and matches keep the order of
     * allChats; for example "an" matches both "Anna" and "Diana". The adapter receives a new list,
     * leaving allChats untouched for the next query.
     */
    public final void filter(String text)
    {
        List<ChatContact> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (ChatContact s : allChats)
        {
            if (s.getName().toLowerCase().contains((text.toLowerCase())))
            {
                Log.e("name", s.getName());
                Log.e("match", text);
                filterdNames.add(s);
            }
        }

        chatAdapter.updateList(filterdNames);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
        // The item is taken from the adapter, so the name is the right one even while the list is
        // filtered.
        intent.putExtra("name", ((ChatContact) parent.getItemAtPosition(position)).getName());
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a chat created by LiveCallActivity shows up when the user
        // comes back here.
        allChats = chatStore.getFakeChats();
        if (allChats.size() > 0) {
            txtMember.setVisibility(View.GONE);
            // Chats in the current mode come first, the rest after them
            sortedChats.clear();
            // Two passes keep the stored order inside each group: for stored chats B(No), A(Yes),
            // C(Yes) the result is A, C, B.
            for (int i = 0; i < allChats.size(); i++) {
                if (allChats.get(i).getCurrentMode().equals("Yes")) {
                    sortedChats.add(allChats.get(i));
                }
            }

            for (int i = 0; i < allChats.size(); i++) {

                if (!allChats.get(i).getCurrentMode().equals("Yes")) {
                    sortedChats.add(allChats.get(i));
                }
            }

            // From here on allChats refers to the reordered list, which filter and the adapter
            // both read.
            allChats.clear();
            allChats = sortedChats;
        } else {
            // Shown only when nothing is stored.
            txtMember.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every resume, holding either the reordered chats or the empty
        // list.
        chatAdapter = new ChatListAdapter(ChatListActivity.this, allChats);
        fakeCallList.setAdapter(chatAdapter);
    }


}
