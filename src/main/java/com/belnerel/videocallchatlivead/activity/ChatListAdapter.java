/*
 * Feeds a ListView from a list of ChatContact held by reference, so edits to that list show after
 * the next notify, and updateList swaps in another list outright.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

import java.util.List;

/**
 * Rows of ChatListActivity's list: each chat's name, last message and date.
 */
public class ChatListAdapter extends BaseAdapter {
    public Context context;
    public List<ChatContact> chats;

    public ChatListAdapter(Context context, List<ChatContact> chats) {
        this.context = context;
        this.chats = chats;
    }

    /**
     * Shows the given chats instead, such as the search's matches.
     */
    public void updateList(List<ChatContact> list) {
        // Replaces the reference rather than copying, so later edits to the passed list also reach
        // the adapter.
        chats = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chats.size();
    }

    @Override
    public ChatContact getItem(int position) {
        return chats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; all three texts are set below on every call, so no
        // values from an earlier chat remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_chat_list, parent, false);
        }
        ChatContact chat = chats.get(position);
        ((TextView) convertView.findViewById(R.id.txtChatName)).setText(chat.getName());
        ((TextView) convertView.findViewById(R.id.txtLastMessage)).setText(chat.getLastMessage());
        ((TextView) convertView.findViewById(R.id.txtChatDate)).setText(chat.getDate());
        return convertView;
    }
}
