/*
 * Incoming-call screen for a contact whose name and picture arrive in the "name" and "pic" intent
 * extras, shown beside the user's stored profile. onCreate sizes the dot and profile block from
 * the screen width, starts ad loading, fills in both profiles, runs the slide-in animation and
 * randomly marks the contact online or offline. onClick then uses that offline flag to block
 * answering and messaging. Answering opens StartVideoCallActivity; messaging opens ChatActivity
 * for an existing chat entry, or creates one through startChatWithFriend. Both messaging paths
 * read the chat list from CallDatabase.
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

public class VideoCallActivity extends BaseActivity{
    CircleImageView imgRight;

    CircleImageView imgLeft;

    ImageView imgDot;

    RelativeLayout rlProfile;

    TextView txtGirlNamel;

    TextView txtProfileName;

    ImageView imgRightArrow;

    ImageView imgLeftArrow;

    LinearLayout llLeft;

    LinearLayout llRight;

    Button btnTry;

    ImageView imgGroup;

    ImageView imgChat;

    TextView txtOnline;

    RelativeLayout nativeAdContainer;

    private PrefsHelper prefs;
    private int screenWidth;
    /**
     * Set once in onCreate; when true, the answer and message taps only show a toast.
     */
    private boolean friendOffline;
    private Display display;
    private CallDatabase chatRepository;
    /**
     * Rewritten by the search loop in onClick; it is true only when a stored chat name matched.
     */
    private boolean friendInChatList =false;
    /**
     * Day of month and month label of the last chat created, for example "5 Jan".
     */
    private String callDate;

    public void onClick(View v){
        switch (v.getId()){
            case R.id.imgAns:
                if(friendOffline){
                    Toast.makeText(this, "Your Friend is offline!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(VideoCallActivity.this, StartVideoCallActivity.class));
                // Finishing means Back from the call screen skips this one.
                finish();
                break;

            case R.id.btnTry:
                // btnTry is visible only when the contact is offline, and simply closes this
                // screen.
                finish();
                break;

            case R.id.imgGroup:
                Intent i = new Intent(VideoCallActivity.this, GroupVideoCallActivity.class);
                startActivity(i);
                break;

            case R.id.imgChat:
                Intent iChat = new Intent(VideoCallActivity.this, ChatListActivity.class);
                startActivity(iChat);
                break;

            case R.id.imgSms:
                if(friendOffline){
                    Toast.makeText(this, "Your Friend is offline!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Linear search by the "name" extra; the first match opens its chat and returns.
                // The extra is the receiver of equals, so a missing extra throws
                // NullPointerException on the first comparison.
                List<ChatContact> list = chatRepository.getFakeChats();
                for (int I=0;I<list.size();I++){
                    if ((getIntent().getStringExtra("name")).equals(list.get(I).getName())){
                        friendInChatList =true;
                        Intent intent = new Intent(VideoCallActivity.this, ChatActivity.class);
                        intent.putExtra("name", list.get(I).getName());
                        startActivity(intent);
                        return;
                    }else {
                        // Each non-match resets the flag; since a match returns at once, the flag
                        // is false whenever the loop ends, including on an empty list.
                        friendInChatList =false;
                    }
                }

                // Reached only when no stored chat name matched.
                if(!friendInChatList){
                    startChatWithFriend();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        ButterKnife.bind(this);
        display = getWindowManager().getDefaultDisplay();
        // Width in pixels; every size and margin in applyLayoutMargins is a percentage of it.
        screenWidth = display.getWidth();
        // Needs imgDot and rlProfile, so it runs after ButterKnife.bind.
        applyLayoutMargins();
        AdInitializer.init(this);
        AdInitializer.loadInterstitial(this);
        NativeAdLoader.loadInto(this, nativeAdContainer);
        // prefs and chatRepository must exist before populateProfile and onClick read them.
        prefs = new PrefsHelper(this);
        chatRepository = new CallDatabase(this);
        populateProfile();
        startArrowAnimation();

        Random random = new Random();
        // nextInt(20) yields 0 to 19; values 0 to 7, 8 out of 20 or 40%, mark the contact offline.
        int num = random.nextInt(20);

        if(num<=7){
            imgDot.setImageTintList(ColorStateList.valueOf(getColor(R.color.gray)));
            txtOnline.setText("Offline");
            btnTry.setVisibility(View.VISIBLE);
            friendOffline = true;
        }else {
            imgDot.setImageTintList(ColorStateList.valueOf(getColor(R.color.green)));
            btnTry.setVisibility(View.GONE);
            txtOnline.setText("Online");
            friendOffline = false;
        }
    }

    /**
     * The left image and name come from the intent; the right side comes from the stored profile
     * name and image URI.
     */
    private void populateProfile(){
        ImageLoader.with(VideoCallActivity.this)
                .load(getIntent().getStringExtra("pic"))
                .into(imgLeft);

        txtGirlNamel.setText(getIntent().getStringExtra("name"));

        txtProfileName.setText(prefs.getProfileName());

        imgRight.setImageURI(Uri.parse(prefs.getProfileImage()));
    }

    // Slides both profiles toward the middle, then flashes the arrows endlessly
    private void startArrowAnimation(){
        // translationX is in pixels; the left group moves 110 right and the right group 110 left,
        // both over 1000 ms.
        ObjectAnimator animLeft = ObjectAnimator.ofFloat(llLeft, "translationX", 110f);
        animLeft.setDuration(1000);
        animLeft.start();
        ObjectAnimator animRight = ObjectAnimator.ofFloat(llRight, "translationX", -110f);
        animRight.setDuration(1000);
        animRight.start();
        // Only the left animator's end starts the arrows; both animators have the same duration,
        // so they finish together.
        animLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each arrow flashes once per second and repeats without end.
                YoYo.with(Techniques.Flash).duration(1000).repeat(YoYo.INFINITE).playOn(imgLeftArrow);
                YoYo.with(Techniques.Flash).duration(1000).repeat(YoYo.INFINITE).playOn(imgRightArrow);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    /**
     * Example for a 1080 px width: the dot is 21 px square with top 226 and left 626, and the
     * profile block's top margin is 648.
     */
    private void applyLayoutMargins(){
        // Multiplying before dividing keeps integer precision: 2*1080/100 = 21, while 2/100*1080 =
        // 0.
        int layoutDotDimen = ((2 * screenWidth) / 100);
        RelativeLayout.LayoutParams layoutDot = new RelativeLayout.LayoutParams(layoutDotDimen, layoutDotDimen);
        int layoutDotTop = ((21 * screenWidth) / 100);
        int layoutDotLeft = ((58 * screenWidth) / 100);
        layoutDot.setMargins(layoutDotLeft, layoutDotTop, 0, 0);
        imgDot.setLayoutParams(layoutDot);

        RelativeLayout.LayoutParams layoutProfile = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int layoutProfileTop = ((60 * screenWidth) / 100);
        layoutProfile.setMargins(0, layoutProfileTop, 0, 0);
        rlProfile.setLayoutParams(layoutProfile);
    }

    /**
     * Inserts a chat entry for the "name" extra, dated today, with an empty last message, gm tag
     * "No" and current mode "Yes". It then sets current mode "No" on every other stored name and
     * opens ChatActivity.
     */
    private void startChatWithFriend() {
        Calendar calendar = Calendar.getInstance();
        // Indexed by Calendar.MONTH, which starts at 0: January is 0 and December (11) maps to
        // "Dec".
        String[] monthNames = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sept", "Octo", "Nov", "Dec"};

        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);

        // For example, the 5th day of month index 2 gives "5 March".
        callDate =  date+" "+monthNames[month];

        ChatContact chatContact = new ChatContact();
        chatContact.setName(getIntent().getStringExtra("name"));
        chatContact.setLastMessage("");
        chatContact.setDate(callDate);
        chatContact.setGmTag("No");
        chatContact.setCurrentMode("Yes");

        chatRepository.insertFakeChat(chatContact);
        // The list is read again after the insert, so it includes the new entry.
        List<ChatContact> list = chatRepository.getFakeChats();
        for (int I=0;I<list.size();I++){
            // Entries whose name equals the extra keep their mode; all others are set to "No".
            if(!list.get(I).getName().equals(getIntent().getStringExtra("name"))){
                chatRepository.updateSenderCurrentMode(list.get(I).getName(), "No");
            }
        }
        // Does not stop at the first match, so one ChatActivity is started for each stored entry
        // with this name.
        for (int I=0;I<list.size();I++){
            if(chatContact.getName().equals(list.get(I).getName())){
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("name", list.get(I).getName());
                startActivity(intent);
            }
        }
    }
}
