/*
 * Shows a call screen for the entry chosen in SpinnerActivity, reading its name and drawable id
 * from the "name" and "pic" extras and showing them beside the user's stored profile name and
 * image. onCreate randomly marks the friend offline or online, and that flag gates the answer and
 * message buttons in onClick. Messaging looks up the name among the chats stored through
 * CallDatabase and opens ChatActivity, first inserting a new chat entry when none matches. The
 * other buttons open the chat list or group call screens, or close this one.
 */
package com.belnerel.videocallchatlivead.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class SpinnerCallActivity extends BaseActivity
{
    public ImageView imgChat;
    public ImageView imgGroup;
    public CircleImageView imgRight;
    public CircleImageView imgLeft;
    public ImageView imgDot;
    public RelativeLayout rlProfile;
    public TextView txtGirlNamel;
    public TextView txtProfileName;
    public ImageView imgRightArrow;
    public ImageView imgLeftArrow;
    public LinearLayout llLeft;
    public LinearLayout llRight;
    public Button btnTry;
    public TextView txtOnline;
    public RelativeLayout nativeAdContainer;
    public Display display;
    /**
     * Captured in onCreate before layoutAvatars, which sizes views as percentages of this width.
     */
    public int screenWidth;
    public PrefsHelper userProfile;
    public CallDatabase chatListManager;
    public String currentDate;

    /**
     * Set by the imgSms lookup loop; true only when a stored chat's name equals the "name" extra.
     */
    public boolean chatExists = false;
    /**
     * Decided once in onCreate. While true, the answer and message buttons only show a toast.
     */
    public boolean isFriendOffline = false;

    /**
     * Indexed by Calendar.MONTH, which runs from 0 to 11, so index 0 is January. These strings
     * form the date saved with a new chat.
     */
    public String[] monthNames = new String[]{"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sept", "Octo", "Nov", "Dec"};


    /**
     * Every bound button forwards here through SpinnerCallActivity_ViewBinding. Back and try-again
     * both just close the screen.
     */
    public void onClick(View v)
    {
        switch (v.getId()) {

            case R.id.imgAns:

                if (isFriendOffline) {
                    Toast.makeText(this, "Your Friend is offline!!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentHomeScreen = new Intent(this, StartVideoCallActivity.class);
                    startActivity(intentHomeScreen);
                    finish();
                }
                break;

            case R.id.imgBack:
            case R.id.btnTry:
                finish();
                break;

            case R.id.imgSms:

                if (isFriendOffline) {
                    Toast.makeText(this, "Your Friend is offline!!", Toast.LENGTH_SHORT).show();
                } else {

                    List<ChatContact> fakeChatList = chatListManager.getFakeChats();
                    // Stops at the first stored chat whose name matches and opens it. If none
                    // matches, chatExists ends false after the last comparison. With an empty list
                    // the loop does not run and chatExists keeps its earlier value.
                    for (int i = 0; i < fakeChatList.size(); i++) {
                        if (getIntent().getStringExtra("name").equals(fakeChatList.get(i).getName())) {
                            chatExists = true;

                            Intent intent = new Intent(SpinnerCallActivity.this, ChatActivity.class);
                            intent.putExtra("name", fakeChatList.get(i).getName());
                            startActivity(intent);

                            break;
                        } else {
                            chatExists = false;
                        }

                    }

                    if (!chatExists){
                        openChatWithFriend();}
                }
                break;

            case R.id.imgChat:
                Intent intentList = new Intent(this, ChatListActivity.class);
                startActivity(intentList);
                break;

            case R.id.imgGroup:
                Intent intentGroup = new Intent(this, GroupVideoCallActivity.class);
                startActivity(intentGroup);
                break;

        }
    }

    public final void openChatWithFriend()
    {
        Calendar calendar = Calendar.getInstance();
        // Builds the date as day plus month name: day 5 of month index 2 gives "5 March". The same
        // string goes into currentDate and the new entry.
        String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + monthNames[calendar.get(Calendar.MONTH)];
        currentDate = date;

        // The new entry starts with an empty last message, GmTag "No" and CurrentMode "Yes". The
        // first loop below sets the mode of every stored entry with a different name to "No".
        ChatContact fetchChatContact = new ChatContact();
        fetchChatContact.setName(getIntent().getStringExtra("name"));
        fetchChatContact.setLastMessage("");
        fetchChatContact.setDate(date);
        fetchChatContact.setGmTag("No");
        fetchChatContact.setCurrentMode("Yes");

        chatListManager.insertFakeChat(fetchChatContact);

        List<ChatContact> chatContactList = chatListManager.getFakeChats();
        for (int l = 0; l < chatContactList.size(); l++) {

            if (!chatContactList.get(l).getName().equals(getIntent().getStringExtra("name"))) {
                chatListManager.updateSenderCurrentMode(chatContactList.get(l).getName(), "No");
            }
        }

        // Starts ChatActivity once for each stored entry whose name equals the new one; friendID
        // is the same on every pass.
        for (int l = 0; l < chatContactList.size(); l++) {
            String friendID = fetchChatContact.getName();

            if (friendID.equals(chatContactList.get(l).getName())) {
                Intent intent = new Intent(SpinnerCallActivity.this, ChatActivity.class);
                intent.putExtra("name", chatContactList.get(l).getName());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner_call);
        // Must precede layoutAvatars and bindProfileViews, which use the bound fields.
        ButterKnife.bind(this);

        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        // Runs after screenWidth is set; with a width of 0, every size and margin it computes
        // would be 0.
        layoutAvatars();

        AdInitializer.initialize(this);
        AdInitializer.showBanner(this);

        new NativeAdHelper().showNative(this, nativeAdContainer);

        // userProfile must exist before bindProfileViews reads the profile name and image.
        userProfile = new PrefsHelper(this);
        chatListManager = new CallDatabase(this);

        bindProfileViews();
        animateArrows();

        // nextInt(20) gives 0 to 19. Values 0 through 7 mean offline, so 8 of 20 outcomes, 40%,
        // show "Offline" with the try button visible.
        int randomNumber = new Random().nextInt(20);
        if (randomNumber <= 7) {
            imgDot.setImageTintList(ColorStateList.valueOf(getColor(R.color.gray)));
            btnTry.setVisibility(View.VISIBLE);
            txtOnline.setText("Offline");
            isFriendOffline = true;

        } else {
            imgDot.setImageTintList(ColorStateList.valueOf(getColor(R.color.green)));
            btnTry.setVisibility(View.GONE);
            txtOnline.setText("Online");
            isFriendOffline = false;
        }

    }

    public final void bindProfileViews() {

        // Uses resource id 0 when the "pic" extra is absent.
        imgLeft.setImageResource(getIntent().getIntExtra("pic", 0));
        txtGirlNamel.setText(getIntent().getStringExtra("name"));
        txtProfileName.setText(userProfile.getProfileName());
        imgRight.setImageURI(Uri.parse(userProfile.getProfileImage()));
    }

    public final void animateArrows() {
        // The left panel slides to translationX 110 and the right panel to -110, each over one
        // second, starting from its current translation.
        ObjectAnimator mover1 = ObjectAnimator.ofFloat(llLeft, "translationX", 110);
        mover1.setDuration(1000);
        mover1.start();

        ObjectAnimator mover2 = ObjectAnimator.ofFloat(llRight, "translationX", -110);
        mover2.setDuration(1000);
        mover2.start();

        // Only the left animator's end starts both arrow flashes, which repeat without end. Adding
        // the listener after start still catches the end, which arrives a second later.
        mover1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                YoYo.with(Techniques.Flash).duration(1000).repeat(YoYo.INFINITE).playOn(imgLeftArrow);
                YoYo.with(Techniques.Flash).duration(1000).repeat(YoYo.INFINITE).playOn(imgRightArrow);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    public final void layoutAvatars() {

        // On a 1080 px wide display, the dot is 21 px square at left 626 and top 226, and
        // rlProfile starts 648 px down; integer division truncates each value.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((screenWidth * 2) / 100, (screenWidth * 2) / 100);
        layoutParams.setMargins((screenWidth * 58) / 100, (screenWidth * 21) / 100, 0, 0);
        imgDot.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, (screenWidth * 60) / 100, 0, 0);
        rlProfile.setLayoutParams(layoutParams1);
    }

}
