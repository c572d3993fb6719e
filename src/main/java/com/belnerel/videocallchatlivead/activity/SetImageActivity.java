/*
 * Shows an image picked elsewhere and lets the user attach a text message to it. onCreate binds
 * the views, hooks up the send button, reads the image's URI string from the "uri" extra and
 * displays it. Tapping send finishes the screen with RESULT_OK, returning the "send" and "message"
 * extras.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belnerel.videocallchatlivead.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class SetImageActivity extends BaseActivity implements View.OnClickListener
{

    public EmojiconEditText messageInput;
    public ImageView buttonMessage, buttonEmoji, imgPhoto;
    public View contentRoot;
    public EmojiKeyboardHelper emojiController;
    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_image);

        AdInitializer.initialize(this);
        AdInitializer.showBanner(this);

        // bindViews must run first, because setClickListeners and displayImage use the fields it
        // fills and would hit null views if the order changed.
        bindViews();
        setClickListeners();
        readImageUri();
        displayImage();

    }

    public final void setClickListeners()
    {
        buttonMessage.setOnClickListener(this);

    }

    public final void readImageUri()
    {
        // Null when the starting intent has no "uri" extra; displayImage parses whatever string is
        // stored here, so callers are expected to pass it.
        imageUri = getIntent().getStringExtra("uri");
    }

    public final void bindViews()
    {
        contentRoot = findViewById(R.id.contentRoot);
        messageInput = (EmojiconEditText) findViewById(R.id.editTextMessage);
        buttonMessage = (ImageView) findViewById(R.id.buttonMessage);
        buttonEmoji = (ImageView) findViewById(R.id.buttonEmoji);
        imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        // The emoji button gets no listener in this class. It is handed to EmojiKeyboardHelper
        // with the root view and the input, and setup is called at once.
        emojiController = new EmojiKeyboardHelper(this, contentRoot, messageInput, buttonEmoji);
        emojiController.setup();
    }

    public final void displayImage()
    {
        Uri uri = Uri.parse(imageUri);
        imgPhoto.setImageURI(uri);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.buttonMessage)
        {


            Intent intent = new Intent();
            // The result holds a fixed "send" flag plus the typed text, which may be empty. A
            // caller that started this screen for a result receives both with RESULT_OK.
            intent.putExtra("send", "yes");
            intent.putExtra("message", messageInput.getText().toString());

            setResult(Activity.RESULT_OK, intent);
            finish();

        }
    }

}
