/*
 * Home screen: stores the typed name before every button's action, starts the chosen screen, and
 * for the picture button starts a gallery pick whose result is saved as the profile image URI.
 * Call screens get a random name and, when pictures are loaded, a matching picture through intent
 * extras.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belnerel.videocallchatlivead.R;

import java.util.List;
import java.util.Random;

/**
 * Home screen: opens the call, near-by, wheel, chat and group screens, and keeps the user's own
 * name and picture in PrefsHelper for them. The layout routes every click to onClick.
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the image pick.
     */
    private static final int PICK_IMAGE = 1;

    private EditText edtName;
    private PrefsHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new PrefsHelper(this);
        edtName = findViewById(R.id.edtName);
        // Shows an empty field on the first run, since PrefsHelper returns "" for a name never
        // saved.
        edtName.setText(prefs.getProfileName());
    }

    public void onClick(View view) {
        // The typed name is kept before any screen that shows it opens.
        prefs.setProfileName(edtName.getText().toString());
        switch (view.getId()) {
            case R.id.btnVideoCall:
                startActivity(callIntent(VideoCallActivity.class));
                break;
            case R.id.btnLiveCall:
                startActivity(callIntent(LiveCallActivity.class));
                break;
            case R.id.btnNearBy:
                startActivity(new Intent(this, NearByActivity.class));
                break;
            case R.id.btnSpinner:
                startActivity(new Intent(this, SpinnerActivity.class));
                break;
            case R.id.btnChat:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.btnGroup:
                startActivity(new Intent(this, GroupVideoCallActivity.class));
                break;
            case R.id.btnPicture:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
        }
    }

    /**
     * A call screen for one of the splash's round-girl pictures, named from girl_names by the same
     * index. With no pictures loaded it gets a name and no "pic".
     */
    private Intent callIntent(Class<?> screen) {
        String[] names = getResources().getStringArray(R.array.girl_names);
        List<String> urls = AppData.roundGirlUrls;
        // The range is the URL count when pictures exist, else the name count; girl_names must not
        // be empty, since with no pictures nextInt(0) throws, and with pictures the modulo below
        // divides by zero.
        int pick = new Random().nextInt(urls.isEmpty() ? names.length : urls.size());
        Intent intent = new Intent(this, screen);
        // The modulo keeps the name index in range when there are more pictures than names: with 5
        // names and 8 URLs, pick 6 gives names[1] and urls[6].
        intent.putExtra("name", names[pick % names.length]);
        if (!urls.isEmpty()) {
            intent.putExtra("pic", urls.get(pick));
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // A cancelled or failed pick keeps the previous picture, since only RESULT_OK with
            // data is saved.
            prefs.setProfileImage(data.getData().toString());
        }
    }
}
