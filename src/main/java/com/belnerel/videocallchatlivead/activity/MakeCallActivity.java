/*
 * Runs the outgoing-call waiting screen: pressing the make button flips it into a connecting state
 * and schedules a move to the video call screen after a random delay, and a second press reverts
 * the state and cancels that move. onCreate binds the views and creates the handler, which
 * onClick, scheduleCall and onDestroy then share, and the boolean connected decides which branch a
 * press takes.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.skyfishjy.library.RippleBackground;

import java.util.Random;

public class MakeCallActivity extends BaseActivity {
    public Runnable callRunnable;
    public Handler handler;

    public Button btnMake;

    public RippleBackground content;

    public ImageView imgBack;

    public ImageView imgFree;

    public ImageView imgVideo;

    public RelativeLayout nativeAdContainer;

    public TextView txtType;
    public boolean connected = false;

    /**
     * Both the make button and the back image route here; the make button alternates between two
     * states, tracked only by connected.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMake :
                if (!this.connected) {
                    txtType.setVisibility(View.VISIBLE);
                    btnMake.setBackgroundResource(R.drawable.discon);
                    imgVideo.setImageResource(R.drawable.disconnect);
                    this.connected = true;

                    // The handler must already exist from onCreate, since scheduleCall posts to it
                    // straight away.
                    scheduleCall();
                    return;
                }
                // Removing callRunnable stops a pending move to the call screen, so the press that
                // returns to the idle state leaves nothing scheduled.
                handler.removeCallbacks(callRunnable);
                txtType.setVisibility(View.GONE);
                btnMake.setBackgroundResource(R.drawable.make);
                imgVideo.setImageResource(R.drawable.connect);
                connected = false;
                return;
            case R.id.imgBack :
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_make_call);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        ActivityHelper.apply(this);
        NativeAdLoader.load(this, nativeAdContainer, imgFree);
        this.handler = new Handler();
        this.content.startRippleAnimation();
    }

    /**
     * Leaving before the delay ends cancels the pending call, as a second press does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(callRunnable);
    }

    // Opens the call screen after a random delay of one to five seconds.
    public final void scheduleCall() {
        this.callRunnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MakeCallActivity.this, StartVideoCallActivity.class));
                finish();
            }
        };
        // nextInt(4001) yields 0 to 4000, so the delay is 1000 to 5000 ms inclusive; a draw of
        // 2500 posts the runnable 3500 ms ahead.
        this.handler.postDelayed(this.callRunnable, new Random().nextInt(4001) + 1000);
    }
}
