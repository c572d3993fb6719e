/*
 * Binds a list of ChatMessage to a RecyclerView in two row layouts chosen by view type, so sent
 * and received rows are never recycled into each other. Every bind resets text, time, picture
 * visibility and click listener, because a reused holder keeps the previous message's state.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnerel.videocallchatlivead.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of ChatActivity's messages: the user's ("You") on the right, replies on the left. A
 * message with a picture shows it above its text, and a tap on the picture goes to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    public static final int TYPE_SENT = 1;
    public static final int TYPE_RECEIVED = 2;

    public Context context;
    public List<ChatMessage> messages;
    public ChatActivity.ImageClickListener imageClickListener;

    public MessageAdapter(Context context, List<ChatMessage> messages, ChatActivity.ImageClickListener imageClickListener) {
        this.context = context;
        this.messages = messages;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact "You" counts as sent; any other receiver name, including "" or null, gives
        // a received row.
        return "You".equals(messages.get(position).getReceiverName()) ? TYPE_SENT : TYPE_RECEIVED;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SENT ? R.layout.row_message_sent : R.layout.row_message_received;
        return new MessageHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        final ChatMessage message = messages.get(position);
        holder.txtMessage.setText(message.getMessage());
        // A picture-only message has empty text, so its text view is hidden rather than left
        // blank.
        holder.txtMessage.setVisibility(TextUtils.isEmpty(message.getMessage()) ? View.GONE : View.VISIBLE);
        // The time is stored as epoch milliseconds.
        holder.txtTime.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(Long.parseLong(message.getTime()))));
        if (TextUtils.isEmpty(message.getMessageImage())) {
            holder.imgMessage.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from opening an earlier message's
            // picture.
            holder.imgMessage.setOnClickListener(null);
        } else {
            holder.imgMessage.setVisibility(View.VISIBLE);
            // The path is loaded as a URI on the main thread each time the row is bound.
            holder.imgMessage.setImageURI(Uri.parse(message.getMessageImage()));
            holder.imgMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the bound message itself rather than its position.
                    imageClickListener.onImageClick(message);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public TextView txtMessage;
        public TextView txtTime;
        public ImageView imgMessage;

        public MessageHolder(View itemView) {
            super(itemView);
            // Both row layouts must hold these three ids; a missing one leaves its field null and
            // fails when the row is bound.
            txtMessage = (TextView) itemView.findViewById(R.id.txtMessage);
            txtTime = (TextView) itemView.findViewById(R.id.txtTime);
            imgMessage = (ImageView) itemView.findViewById(R.id.imgMessage);
        }
    }
}
