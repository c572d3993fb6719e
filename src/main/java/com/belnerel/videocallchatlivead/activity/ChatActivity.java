/*
 * Runs a chat screen with one contact: the user's texts and captioned pictures are stored and
 * shown, and each sent text gets an automatic reply after a random delay. onCreate reads the
 * contact name from the launching intent and loads that contact's history. It restores the
 * reply-list positions from the last stored message, and resets the contact's daily greeting tag
 * when the saved date is not today. onClick sends text and schedules the reply: the first reply
 * while the tag is "No" is a greeting chosen by the hour, and later ones come from the busy list.
 * A picture goes through onActivityResult twice, first the gallery pick (1008) and then
 * SetImageActivity's caption (1000), before addMessage stores it.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.wang.avi.AVLoadingIndicatorView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ChatActivity extends BaseActivity {

    // date wise message set
    public PrefsHelper dateStore;

    // load animation
    public AVLoadingIndicatorView loadingIndicatorView;

    public EmojiKeyboardHelper emojiKeyboard;

    // database
    public CallDatabase chatDatabase;

    //reply list indexes
    public int busyReplyIndex, morningReplyIndex, noonReplyIndex, eveningReplyIndex, nightReplyIndex;

    /**
     * All stored contacts; onCreate searches them for this contact's greeting tag, and addMessage
     * marks every other one's current mode as "No".
     */
    public List<ChatContact> contacts;

    public MessageAdapter messageAdapter;

    public LinearLayoutManager layoutManager;
    public RecyclerView rvListMessage;
    public ArrayList<ChatMessage> messages;
    public ImageView btSendMessage,imgBack,btEmoji;
    public EmojiconEditText edMessage;
    public View contentRoot;
    /**
     * "No" until today's greeting reply has been sent, then "Yes"; read from the contact's GmTag
     * and written back to the database whenever it changes.
     */
    public String replyStatus;

    public TextView txtName;
    /**
     * Path saved after the gallery pick, kept across the two activity results so the caption
     * result (1000) can attach it to the message.
     */
    public String imagePath;
    public String contactName;
    public ImageView btnGallery;
    /**
     * Milliseconds; onClick picks one entry uniformly at random, so a reply appears between 2 and
     * 8 seconds after sending.
     */
    public long[] replyDelays = new long[]{2000, 5000, 8000, 7000,3000,4000,6000};

    /**
     * Passed to MessageAdapter; both listeners built in this activity open FullScreenImageActivity
     * with the message's image path.
     */
    public interface ImageClickListener {
        void onImageClick(ChatMessage message);
    }

    /**
     * Returns a value from min to max inclusive: nextInt(max - min + 1) gives 0..max-min, then min
     * is added, so min 2 and max 5 give 2..5.
     */
    public final int randomInt(int min, int max) {
        Random r = new Random();
        int number = r.nextInt(max - min + 1) + min;
        return number;
    }

    /**
     * Writes the bitmap as a file under the hidden ".ChatApp/Gallery" folder on external storage
     * and registers it in the MediaStore images table. Returns the file path, or "" if the file
     * cannot be written or a NullPointerException is raised, such as for a null bitmap.
     */
    public String saveBitmapToGallery(Bitmap finalBitmap, String filename, Bitmap.CompressFormat compressFormat) {
        try {
            String root = Environment.getExternalStorageDirectory().toString();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 is passed, and the whole image is compressed into memory before any file
            // is opened.
            finalBitmap.compress(compressFormat, 100, bytes);
            File myDir = new File(root + "/.ChatApp/Gallery/");
            // mkdirs also creates any missing parent folders.
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            File file = new File(myDir, filename);

            try {
                // A failure here is only logged; whether opening the stream below succeeds decides
                // if the write goes ahead.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return "";
            }

            // try-with-resources closes the stream after the write, whether it succeeds or throws.
            try (FileOutputStream out = fos) {
                out.write(bytes.toByteArray());
                Log.e("Success", "Final Image Saved - " + filename);
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }

            ContentValues values = new ContentValues();

            // The store keeps the dates added and modified in seconds, the date taken in
            // milliseconds.
            long now = System.currentTimeMillis();

            values.put(MediaStore.Images.Media.TITLE, filename);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            values.put(MediaStore.Images.Media.DESCRIPTION, filename);
            values.put(MediaStore.Images.Media.DATE_ADDED, now / 1000);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now / 1000);

            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);

            // The bucket id is the hash of the lowercased parent folder path and the bucket name
            // is the lowercased folder name, so every file saved here gets the same bucket values.
            File f = new File(file.getAbsolutePath());
            File parent = f.getParentFile();
            String path = parent.toString().toLowerCase();
            String name = parent.getName().toLowerCase();

            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            // Read after the write, so this is the size of the finished file.
            values.put(MediaStore.Images.Media.SIZE, file.length());

            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            return file.getPath().toString();

        } catch (NullPointerException e) {
            Log.e("error", "SAve to disk");
            return "";
        }

    }

    /**
     * Always records contactName as sender and puts the senderName argument in the receiver field:
     * "You" marks the user's messages and "" marks auto replies. The time is stored as epoch
     * milliseconds in a string. All five reply indexes are saved with each message so onCreate can
     * resume the reply lists after a restart. The database then marks this contact as the current
     * sender.
     */
    public final void addMessage(String senderName, String image, String message) {
        ChatMessage eventMessage = new ChatMessage();
        eventMessage.setSenderName(contactName);
        eventMessage.setMessage(message);
        eventMessage.setTime("" + Calendar.getInstance().getTime().getTime());
        eventMessage.setReceiverName(senderName);
        eventMessage.setMessageImage(image);
        // The busy-reply index is stored in the chat position field.
        eventMessage.setChatPos(busyReplyIndex + "");

        eventMessage.setGmPos(morningReplyIndex + "");
        eventMessage.setNoonPos(noonReplyIndex + "");
        eventMessage.setEvePos(eveningReplyIndex + "");
        eventMessage.setNightPos(nightReplyIndex + "");
        //on click adding this message into ArrayList.
        messages.add(eventMessage);

        //add in database
        chatDatabase.insertMessage(eventMessage);
        chatDatabase.updateFakeSendMessage(contactName, message);
        chatDatabase.updateSenderCurrentMode(contactName, "Yes");

        // Every contact other than this one is set to "No", leaving only this contact marked
        // "Yes".
        for (int i = 0; i < contacts.size(); i++) {
            if (!contacts.get(i).getName().equals(contactName)) {
                chatDatabase.updateSenderCurrentMode(contacts.get(i).getName(), "No");
            }
        }

        //recreate the adapter with the updated list.
        messageAdapter = new MessageAdapter(ChatActivity.this,
                messages, new ImageClickListener() {
            @Override
            public void onImageClick(ChatMessage message) {
                Intent intent = new Intent(ChatActivity.this, FullScreenImageActivity.class);
                intent.putExtra("uri", message.getMessageImage());
                startActivity(intent);
            }
        });

        rvListMessage.setLayoutManager(layoutManager);
        rvListMessage.setAdapter(messageAdapter);
        //clear text from edit text.
        edMessage.setText("");
    }

    /**
     * Returns null when the content cannot be read, because the IOException is only logged.
     */
    public Bitmap loadBitmap(String uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1008) {
                Uri selectedImageUri = data.getData();
                Bitmap sharedBitmap = loadBitmap(selectedImageUri.toString());
                // The current milliseconds make the file name differ for each save, and the result
                // feeds the caption step below.
                imagePath = saveBitmapToGallery(sharedBitmap, "AuAu_" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
                // Nothing was saved, so there is no picture to caption and send.
                if (imagePath.isEmpty()) {
                    Toast.makeText(this, "Could not save the picture!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(ChatActivity.this, SetImageActivity.class);
                i.putExtra("uri", imagePath);
                startActivityForResult(i, 1000);
            } else if (requestCode == 1000) {
                String message = data.getStringExtra("message");
                addMessage("You", imagePath, message);
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding fills the view fields and click handlers, so it must come before txtName,
        // edMessage and the others are used below.
        ButterKnife.bind(this);

        //date wise reply reset method
        dateStore = new PrefsHelper(this);

        AdInitializer.initBanner(this);
        AdInitializer.initInterstitial(this);

        // Every lookup in this activity and in the database is keyed by this name.
        contactName = getIntent().getStringExtra("name");

        //database
        chatDatabase = new CallDatabase(this);
        //get all contacts.
        contacts = chatDatabase.getFakeChats();

        // No break is taken, so if several contacts share the name, the last match sets the tag.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getName().equals(contactName)) {
                replyStatus = contacts.get(i).getGmTag();
            }
        }

        txtName.setText(contactName);

        //emoji keyboard
        emojiKeyboard = new EmojiKeyboardHelper(this, contentRoot, edMessage, btEmoji);
        emojiKeyboard.setup();

        //find recyclerView
        rvListMessage = findViewById(R.id.messageRecyclerView);

        //set layout manager.
        layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages in view at the bottom.
        layoutManager.setStackFromEnd(true);

        //set all previous message
        messages = chatDatabase.getMessagesBySender(contactName);

        // With an empty history, all five indexes keep their default of 0 and each list starts at
        // its first entry.
        if (messages.size() != 0) {
            busyReplyIndex = Integer.valueOf(messages.get(messages.size() - 1).getChatPos());
            morningReplyIndex = Integer.valueOf(messages.get(messages.size() - 1).getGmPos());
            noonReplyIndex = Integer.valueOf(messages.get(messages.size() - 1).getNoonPos());
            eveningReplyIndex = Integer.valueOf(messages.get(messages.size() - 1).getEvePos());
            nightReplyIndex = Integer.valueOf(messages.get(messages.size() - 1).getNightPos());
        }

        messageAdapter = new MessageAdapter(this,
                messages, new ImageClickListener() {
            @Override
            public void onImageClick(ChatMessage message) {
                Intent intent = new Intent(ChatActivity.this, FullScreenImageActivity.class);
                intent.putExtra("uri", message.getMessageImage());
                startActivity(intent);
            }
        });

        rvListMessage.setLayoutManager(layoutManager);
        rvListMessage.setAdapter(messageAdapter);

        // The tag "No" means today's greeting is still due, so today is simply recorded as the
        // reference date.
        if (replyStatus.equals("No")) {
            //fetch current date and save in pref
            Calendar finalcalendar = Calendar.getInstance();
            // Both dates use the same pattern and US locale, so the date stored here can be parsed
            // by the comparison branch on a later launch.
            String formattedDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(finalcalendar.getTime());
            dateStore.saveDate(formattedDate);
        } else {
            //compare today with the saved date
            Calendar finalcalendar = Calendar.getInstance();
            String formattedDate = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.US).format(finalcalendar.getTime());
            // Any parse failure is caught below and leaves the tag as it is.
            try {
                SimpleDateFormat dateformate = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

                Date date1 = dateformate.parse(formattedDate);
                Date date2 = dateformate.parse(dateStore.getDate());

                // A nonzero compareTo means the calendar day changed since the saved date, which
                // makes the greeting due again.
                if (date1.compareTo(date2) != 0//  saved date is different from current date
                        ) {
                    //today differs from the saved date: save it and reset the reply tag
                    dateStore.saveDate(formattedDate);
                    chatDatabase.updateSenderGmTag(contactName, "No");
                    replyStatus = "No";
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Called through the click handlers set in ChatActivity_ViewBinding for the send, back and
     * gallery buttons.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnGallery) {
            // on gallery click event call
            Intent intent = new Intent();
            //set intent action and type.
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The code 1008 is matched in onActivityResult, which saves the chosen picture and
            // opens the caption screen.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1008);
        } else if (id == R.id.buttonMessage) {
            //send message action

            if (!edMessage.getText().toString().equals("")) {
                // The user's text is stored and shown at once; the indicator below stays visible
                // until the delayed reply runs.
                addMessage("You", "", edMessage.getText().toString());
                //Show animation
                loadingIndicatorView.setVisibility(View.VISIBLE);
                loadingIndicatorView.show();

                // The reply runs later on the thread that created the Handler, so it may add
                // messages to the list and views.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {

                                loadingIndicatorView.hide();
                                loadingIndicatorView.setVisibility(View.GONE);

                                // Greeting branch; it runs only once per day because the tag is
                                // set to "Yes" below.
                                if (replyStatus.equals("No")) {

                                    Calendar cal = Calendar.getInstance();
                                    {
                                        // The hour picks the list: 0–11 morning, 12–15 noon, 16–20
                                        // evening, 21–23 night; for example, hour 14 gives a noon
                                        // reply.
                                        int timeOfTheDay = cal.get(Calendar.HOUR_OF_DAY);
                                        if (timeOfTheDay >= 0 && timeOfTheDay < 12) {
                                            String reply = "Good Morning,Sweetu,Lots of Love.";

                                            // While the index is inside the array, the next entry
                                            // is used and the index advances; past the end, the
                                            // fixed text above is sent every time.
                                            if (morningReplyIndex <= AppData.morningReplies.length - 1) {
                                                reply = AppData.morningReplies[morningReplyIndex];
                                                morningReplyIndex++;
                                            }
                                            addMessage("", "", reply);
                                        } else if (timeOfTheDay >= 12 && timeOfTheDay < 16) {
                                            String reply = "G.noon,Sweetu,Keep smile Dear.";

                                            if (noonReplyIndex <= AppData.noonReplies.length - 1) {
                                                reply = AppData.noonReplies[noonReplyIndex];
                                                noonReplyIndex++;
                                            }
                                            addMessage("", "", reply);
                                        } else if (timeOfTheDay >= 16 && timeOfTheDay < 21) {
                                            String reply = "Good Evening,Dear";

                                            if (eveningReplyIndex <= AppData.eveningReplies.length - 1) {
                                                reply = AppData.eveningReplies[eveningReplyIndex];
                                                eveningReplyIndex++;
                                            }
                                            addMessage("", "", reply);
                                        } else if (timeOfTheDay >= 21 && timeOfTheDay < 24) {
                                            String reply = "Good night,Keep smile,Love You.";

                                            if (nightReplyIndex <= AppData.nightReplies.length - 1) {
                                                reply = AppData.nightReplies[nightReplyIndex];
                                                nightReplyIndex++;
                                            }
                                            addMessage("", "", reply);
                                        }

                                        // After any greeting, later sends go to the busy branch
                                        // until onCreate finds a new date and resets the tag.
                                        chatDatabase.updateSenderGmTag(contactName, "Yes");
                                        replyStatus = "Yes";
                                    }

                                } else // send Busy msg
                                {
                                    String reply;
                                    // Busy replies are used in order, once each; when the list is
                                    // used up, the fixed text below repeats.
                                    if (busyReplyIndex <= AppData.busyReplies.length - 1) {
                                        reply = AppData.busyReplies[busyReplyIndex];
                                        busyReplyIndex++;
                                    } else {
                                        reply = "Sorry, Right now I am busy With my Work," +
                                                "I will message you when I am Free,Thank you.";
                                    }
                                    addMessage("", "", reply);
                                }
                            }
                        }, replyDelays[new Random().nextInt(replyDelays.length)]);

            }

        } else if (id == R.id.imgBack) {
            // Closing the activity returns to the previous screen.
            finish();
        }
    }
}
