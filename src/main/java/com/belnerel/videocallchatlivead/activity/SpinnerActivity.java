/*
 * Runs a spin-to-pick screen. onCreate binds views through ButterKnife, starts the ripple
 * animation, registers the wheel's selection listener and fills a twelve-entry list that is handed
 * to the wheel. Tapping play picks a random index and rotates the wheel to it. When the wheel
 * reports a selected index, a non-cancelable dialog shows that entry's name and picture with a
 * countdown of 3, 4 or 5 seconds. When the countdown ends, the dialog closes and
 * SpinnerCallActivity opens with the entry's name and drawable id. The girls list is the state
 * shared by the click, the wheel callback and the dialog.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.LuckyWheelView;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SpinnerActivity extends BaseActivity {
    /**
     * These three fields are filled by SpinnerActivity_ViewBinding during ButterKnife.bind in
     * onCreate, and they stay null before that.
     */
    public FrameLayout nativeAdContainer;
    public LuckyWheelView luckyWheelView;
    public RippleBackground content;

    /**
     * Holds the wheel's entries in wheel order. The index the wheel reports goes straight into
     * girls.get, so list position and wheel slot must match.
     */
    public List<GirlItem> girls = new ArrayList<>();
    /**
     * Countdown lengths in milliseconds for the result dialog; showResultDialog picks one at
     * random each time.
     */
    public long[] durations = {5000, 3000, 4000};

    /**
     * The binding class forwards clicks on the play and back views here. The switch ignores any
     * other id.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.play:
                int pick = pickRandomIndex();
                luckyWheelView.rotateTo(pick);
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        // Must come before the ripple and wheel calls below, which use the bound fields.
        ButterKnife.bind(this);

        AdInitializer.initialize(this);
        AdInitializer.showBanner(this);

        new NativeAdHelper().showNative(this, nativeAdContainer);


        content.startRippleAnimation();

        // Listener and data are set once here. populateGirls appends to girls, so a second call
        // would double the list to 24 entries.
        setWheelListener();
        populateGirls();

    }

    public final void populateGirls() {

        GirlItem girl1 = new GirlItem();
        girl1.name = "OLIVIA";
        girl1.imageRes = R.drawable.girl1;
        girl1.color = getColor(R.color.colorPrimary);
        girls.add(girl1);

        GirlItem girl2 = new GirlItem();
        girl2.name = "AMELIA";
        girl2.imageRes = R.drawable.girl2;
        girl2.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl2);

        GirlItem girl3 = new GirlItem();
        girl3.name = "ISLA";
        girl3.imageRes = R.drawable.girl3;
        girl3.color = getColor(R.color.center_color);
        girls.add(girl3);

        GirlItem girl4 = new GirlItem();
        girl4.name = "EMILY";
        girl4.imageRes = R.drawable.girl4;
        girl4.color = getColor(R.color.colorPrimary);
        girls.add(girl4);

        GirlItem girl5 = new GirlItem();
        girl5.name = "AVA";
        girl5.imageRes = R.drawable.girl5;
        girl5.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl5);

        GirlItem girl6 = new GirlItem();
        girl6.name = "LILY";
        girl6.imageRes = R.drawable.girl6;
        girl6.color = getColor(R.color.center_color);
        girls.add(girl6);

        GirlItem girl7 = new GirlItem();
        girl7.name = "SOPHIA";
        girl7.imageRes = R.drawable.girl7;
        girl7.color = getColor(R.color.colorPrimary);
        girls.add(girl7);

        GirlItem girl8 = new GirlItem();
        girl8.name = "ISABELLA";
        girl8.imageRes = R.drawable.girl8;
        girl8.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl8);

        GirlItem girl9 = new GirlItem();
        girl9.name = "GRACE";
        girl9.imageRes = R.drawable.girl9;
        girl9.color = getColor(R.color.center_color);
        girls.add(girl9);

        GirlItem girl10 = new GirlItem();
        girl10.name = "POPPY";
        girl10.imageRes = R.drawable.girl10;
        girl10.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl10);

        GirlItem girl11 = new GirlItem();
        girl11.name = "ELLA";
        girl11.imageRes = R.drawable.girl11;
        girl11.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl11);

        GirlItem girl12 = new GirlItem();
        girl12.name = "EVIE";
        girl12.imageRes = R.drawable.girl12;
        girl12.color = getColor(R.color.colorPrimaryDark);
        girls.add(girl12);

        // setData receives the same list object that the dialog later reads by index.
        luckyWheelView.setData(girls);
        luckyWheelView.setRound(5);
        luckyWheelView.setBorderColor(getColor(R.color.white));
    }

    /**
     * Random.nextInt needs a positive bound, so this throws IllegalArgumentException unless girls
     * holds at least one entry. Every index from 0 to girls.size() - 1 can come up.
     */
    public final int pickRandomIndex() {
        int min=0;

        Random rand = new Random();

        int max = girls.size() - 1;

        return rand.nextInt(max-min+1) + min;
    }

    public final void setWheelListener() {
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.OnRoundSelectedListener() {
            @Override
            public void onRoundSelected(int index) {
                // The wheel reports the slot it landed on, and the index is passed unchanged to
                // the dialog.
                showResultDialog(index);
            }
        });
    }

    public final void showResultDialog(final int index) {
        // A one-element array lets the anonymous timer and the dismiss listener share a mutable
        // flag. Java inner classes can only capture effectively final locals.
        final boolean[] moveForward = new boolean[1];
        Dialog mDialog = new Dialog(this);
        mDialog.setContentView(R.layout.girl_custom_dialog);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Not cancelable, so back presses and outside taps do not close it. The countdown's
        // onFinish is the dismissal path shown here.
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        final CircleImageView imgGirl = (CircleImageView) mDialog.findViewById(R.id.imgGirl);
        RelativeLayout rlMain = (RelativeLayout) mDialog.findViewById(R.id.rlMain);
        TextView txtDetails = (TextView) mDialog.findViewById(R.id.txtDetails);
        FrameLayout nativeAdContainer = (FrameLayout) mDialog.findViewById(R.id.nativeAdContainer);


        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margins scale with display width. On a 1080 px wide display, rlMain gets 162 px and
        // txtDetails gets 108 px.
        layoutParams1.setMargins(0, (width * 15) / 100, 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlMain.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(0, (width * 10) / 100, 0, 0);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        txtDetails.setLayoutParams(layoutParams3);

        new NativeAdHelper().showDialogNative(this, nativeAdContainer);

        // index must fall within girls, or get throws IndexOutOfBoundsException.
        txtDetails.setText("Your Dream Girl is " + girls.get(index).name);

        imgGirl.setImageResource(girls.get(index).imageRes);


        ProgressBar progressBar = mDialog.findViewById(R.id.progressBarCircle);


        // The duration is 5000, 3000 or 4000 ms, chosen uniformly by nextInt(3) over the array
        // indices, with a 1 ms tick interval requested.
        CountDownTimer timer = new CountDownTimer(durations[new Random().nextInt(durations.length)], 1)
        {

            public void onTick(long millisUntilFinished) {
                // Progress counts down from about duration/30. A 5000 ms run starts near 166 and a
                // 3000 ms run near 100, and both reach 0.
                progressBar.setProgress((int) (millisUntilFinished / 30));

            }

            public void onFinish()
            {
                // Closing the dialog leads to the dismiss listener, which reads moveForward to
                // decide whether to open the call screen.
                mDialog.dismiss();
                moveForward[0] = true;
            }

        }.start();
        timer.start();


        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Cancelling stops further ticks once the dialog is gone.
                timer.cancel();
                // only open the call screen when the countdown ran out
                if (moveForward[0]){
                    // Passes the name string and the drawable resource id, which
                    // SpinnerCallActivity reads as "name" and "pic".
                    Intent intent = new Intent(SpinnerActivity.this, SpinnerCallActivity.class);
                    intent.putExtra("name", girls.get(index).name);
                    intent.putExtra("pic", girls.get(index).imageRes);
                    startActivity(intent);
                }
            }
        });
    }
}
