/*
 * Shows an incoming-call style screen. The caller's picture and name come from the "pic" and
 * "name" intent extras, and the user's saved profile name and picture fill the other side. Both
 * sides slide inward, then the arrows flash. onClick opens the answer, group call or chat list
 * screens, and the SMS button opens an existing chat with the caller or creates one. Creating a
 * chat writes it to CallDatabase, makes it the only chat in the current mode and opens it, which
 * is why ChatListActivity lists it first. The flash animations are stopped in onDestroy.
 */
package com.belnerel.videocallchatlivead.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;

public class LiveCallActivity extends BaseActivity {
    public CircleImageView imgLeft;
    public TextView txtGirlNamel;
    public ImageView imgLeftArrow;
    public ImageView imgRightArrow;
    public CircleImageView imgRight;
    public TextView txtProfileName;
    public LinearLayout llLeft;
    public LinearLayout llRight;
    public ImageView imgDot;
    public RelativeLayout rlProfile;
    public RelativeLayout nativeAdContainer;
    /**
     * Supplies the user's own name and picture for the right side.
     */
    public PrefsHelper profileStore;
    public Display display;
    public int screenWidth = 0;
    public CallDatabase chatStore;
    /**
     * Result of the last search for the caller's name among the stored chats; startNewChat runs
     * only when it is false after the search.
     */
    public boolean hasChat = false;
    /**
     * Indexed by Calendar.MONTH from 0 to 11, as in ChatListActivity.
     */
    public String[] monthNames = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sept", "Octo", "Nov", "Dec"};
    public String currentDate;
    public YoYo.YoYoString leftFlash;
    public YoYo.YoYoString rightFlash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        ButterKnife.bind(this);
        display = getWindowManager().getDefaultDisplay();
        // Read before layoutViews, whose sizes are all percentages of it.
        screenWidth = display.getWidth();
        layoutViews();

        AdInitializer.initInterstitial(this);
        AdInitializer.initBanner(this);
        NativeAdLoader adLoader = new NativeAdLoader();
        adLoader.loadBanner(LiveCallActivity.this, nativeAdContainer);
        profileStore = new PrefsHelper(this);
        chatStore = new CallDatabase(this);
        bindProfile();
        startAnimations();
    }

    public final void bindProfile() {
        ImageLoader.with(this).load(getIntent().getStringExtra("pic")).into(imgLeft);
        txtGirlNamel.setText(getIntent().getStringExtra("name"));
        txtProfileName.setText("Devid");
        txtProfileName.setText(profileStore.getProfileName());
        // The stored profile image is kept as a URI string and parsed before it is set.
        imgRight.setImageURI(Uri.parse(profileStore.getProfileImage()));
    }


    public final void layoutViews() {
        // On a 1080 px wide screen the dot is 21 x 21 px, 626 px from the left and 226 px from the
        // top, and rlProfile starts 648 px down.
        RelativeLayout.LayoutParams imgDotParms = new RelativeLayout.LayoutParams(screenWidth * 2 / 100, screenWidth * 2 / 100);
        imgDotParms.setMargins(screenWidth * 58 / 100, screenWidth * 21 / 100, 0, 0);
        imgDot.setLayoutParams(imgDotParms);

        RelativeLayout.LayoutParams rlProfileParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        rlProfileParms.setMargins(0, screenWidth * 60 / 100, 0, 0);
        rlProfile.setLayoutParams(rlProfileParms);

    }

    public final void startAnimations() {
        // Both rows slide 110 px toward each other over one second: the left row moves right and
        // the right row moves left.
        ObjectAnimator mover = ObjectAnimator.ofFloat(llLeft, "translationX", 110);
        mover.setDuration(1000);
        mover.start();
        ObjectAnimator mover2 = ObjectAnimator.ofFloat(llRight, "translationX", -110);
        mover2.setDuration(1000);
        mover2.start();
        // The arrows start flashing only after the left slide ends; both slides last equally long.
        // The flashing repeats until the screen is destroyed.
        mover.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                leftFlash = YoYo.with(Techniques.Flash)
                        .duration(1000)
                        .repeat(YoYo.INFINITE)
                        .playOn(imgLeftArrow);
                rightFlash = YoYo.with(Techniques.Flash)
                        .duration(1000)
                        .repeat(YoYo.INFINITE)
                        .playOn(imgRightArrow);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking leftFlash alone works because both flashes are assigned together in
        // onAnimationEnd.
        if (leftFlash != null) {
            leftFlash.stop();
            rightFlash.stop();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgSms: {
                List<ChatContact> chats = chatStore.getFakeChats();
                // A stored chat whose name equals the "name" extra is opened and the loop stops
                // there; each earlier mismatch sets hasChat to false.
                for (int i = 0; i < chats.size(); i++) {
                    if (getIntent().getStringExtra("name").equals(chats.get(i).getName())) {
                        hasChat = true;
                        Intent chatIntent = new Intent(LiveCallActivity.this, ChatActivity.class);
                        chatIntent.putExtra("name", chats.get(i).getName());
                        startActivity(chatIntent);
                        break;
                    } else {
                        hasChat = false;
                    }
                }
                if (!hasChat) {
                    startNewChat();
                }
                break;
            }
            case R.id.imgAns:
                Intent intent = new Intent(LiveCallActivity.this, StartVideoCallActivity.class);
                startActivity(intent);
                // Answering finishes this screen, so back from the call does not return here; the
                // group and chat list screens keep it on the stack.
                finish();
                break;
            case R.id.imgGroup:
                Intent intent1 = new Intent(LiveCallActivity.this, GroupVideoCallActivity.class);
                startActivity(intent1);
                break;
            case R.id.imgChat:
                Intent intentChat = new Intent(LiveCallActivity.this, ChatListActivity.class);
                startActivity(intentChat);
                break;
        }

    }

    public final void startNewChat() {
        Calendar calendar = Calendar.getInstance();

        // For example, on 5 March this gives "5 March".
        currentDate = calendar.get(Calendar.DATE) + " " + monthNames[calendar.get(Calendar.MONTH)];

        ChatContact chat = new ChatContact();
        chat.setName(getIntent().getStringExtra("name"));
        chat.setLastMessage("");
        chat.setDate(currentDate);
        // The new chat starts with an empty last message and a gmTag of "No".
        chat.setGmTag("No");
        chat.setCurrentMode("Yes");

        // The chats are read back after the insert, so the loops below see the new row as well as
        // the old ones.
        chatStore.insertFakeChat(chat);
        List<ChatContact> chats = chatStore.getFakeChats();
        // Only the new chat stays in the current mode
        for (int i = 0; i < chats.size(); i++) {
            // Every other stored chat is set to "No" by name, leaving the new one as the only
            // "Yes", so ChatListActivity places it first.
            if (!chats.get(i).getName().equals(getIntent().getStringExtra("name"))) {
                chatStore.updateSenderCurrentMode(chats.get(i).getName(), "No");
            }
        }

        // Opens the chat whose name matches the new one; if several stored chats share that name,
        // one screen is started for each match.
        for (int i = 0; i < chats.size(); i++) {

            if (chat.getName().equals(chats.get(i).getName())) {
                Intent chatIntent = new Intent(LiveCallActivity.this, ChatActivity.class);
                chatIntent.putExtra("name", chats.get(i).getName());
                startActivity(chatIntent);
            }
        }
    }


}
