/*
 * Walks the user through three intro pages, held as sibling views in one layout, then hands over
 * to OtpActivity. One page is visible at a time: each next button hides the current page, shows
 * the following one and sets a flag. onBackPressed reads those flags to step back a page or leave
 * the app. Buttons are sized and placed at runtime as fractions of the screen width, and the skip
 * links and OTP button open OtpActivity and finish this screen.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;

public class IntroActivity extends BaseActivity {

    public View firstIntro;
    public View secIntro;
    public View thirdIntro;
    public Button btnNextOne;
    public Button btnNextTwo;
    public TextView txtSkipOne;
    public TextView txtSkipTwo;
    public Button btnOtp;


    /**
     * Set when the user leaves page one; together with secondPageDone it tells onBackPressed which
     * page is showing.
     */
    public boolean firstPageDone = false;
    public boolean secondPageDone = false;
    public boolean thirdPageDone = false;
    public Display display;
    /**
     * Width in pixels, read once in layoutButtons; every size there is a percentage of it.
     */
    public int screenWidth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        AdInitializer.initInterstitial(this);
        // Binding comes before layoutButtons, which sets params on the bound views.
        ButterKnife.bind(this);
        AdInitializer.initBanner(this);
        layoutButtons();

    }

    /**
     * Integer math truncates. On a 1080 px wide screen the next buttons become 540 x 140 px with a
     * 270 px bottom margin, the skip links 216 x 86 px with a 162 px margin, and the OTP button is
     * 151 px high. Every view is pinned to the bottom centre, so the margin alone sets its height
     * above the bottom edge, and each skip link sits below its next button.
     */
    public final void layoutButtons() {
        display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();

        RelativeLayout.LayoutParams nextParms = new RelativeLayout.LayoutParams(screenWidth * 50 / 100, screenWidth * 13 / 100);
        nextParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        nextParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        nextParms.setMargins(0, 0, 0, screenWidth * 25 / 100);
        btnNextOne.setLayoutParams(nextParms);

        RelativeLayout.LayoutParams skipOneParms = new RelativeLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 8 / 100);
        skipOneParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipOneParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        skipOneParms.setMargins(0, 0, 0, screenWidth * 15 / 100);
        txtSkipOne.setLayoutParams(skipOneParms);


        RelativeLayout.LayoutParams nextTwoParms = new RelativeLayout.LayoutParams(screenWidth * 50 / 100, screenWidth * 13 / 100);
        nextTwoParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        nextTwoParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        nextTwoParms.setMargins(0, 0, 0, screenWidth * 25 / 100);
        btnNextTwo.setLayoutParams(nextTwoParms);

        RelativeLayout.LayoutParams skipTwoParms = new RelativeLayout.LayoutParams(screenWidth * 20 / 100, screenWidth * 8 / 100);
        skipTwoParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipTwoParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        skipTwoParms.setMargins(0, 0, 0, screenWidth * 15 / 100);
        txtSkipTwo.setLayoutParams(skipTwoParms);

        // Width wraps the button text; only the height follows the screen.
        RelativeLayout.LayoutParams otpParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, screenWidth * 14 / 100);
        otpParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otpParms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otpParms.setMargins(0, 0, 0, screenWidth * 25 / 100);
        btnOtp.setLayoutParams(otpParms);


    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNextOne:
                firstIntro.setVisibility(View.GONE);
                secIntro.setVisibility(View.VISIBLE);
                // Recorded so that back on page two returns to page one.
                firstPageDone = true;
                break;
            case R.id.btnNextTwo:
                secIntro.setVisibility(View.GONE);
                thirdIntro.setVisibility(View.VISIBLE);
                secondPageDone = true;
                break;
            case R.id.btnOtp:
                Intent otpIntent = new Intent(IntroActivity.this, OtpActivity.class);
                startActivity(otpIntent);
                // finish removes the intro from the back stack, so leaving OtpActivity does not
                // show it again.
                finish();
                break;
            case R.id.txtSkipOne:
                Intent otpIntent1 = new Intent(IntroActivity.this, OtpActivity.class);
                startActivity(otpIntent1);
                finish();
                break;
            case R.id.txtSkipTwo:
                Intent otpIntent2 = new Intent(IntroActivity.this, OtpActivity.class);
                startActivity(otpIntent2);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Page two is showing when only the first flag is set; back returns to page one and clears
        // that flag.
        if (firstPageDone && !secondPageDone && !thirdPageDone) {
            firstIntro.setVisibility(View.VISIBLE);
            secIntro.setVisibility(View.GONE);
            firstPageDone = false;
        } else if (secondPageDone && !thirdPageDone) {
            secIntro.setVisibility(View.VISIBLE);
            thirdIntro.setVisibility(View.GONE);
            secondPageDone = false;

        } else {
            // In the remaining case, such as page one, back closes this activity and every
            // activity below it in the task.
            finishAffinity();
        }
    }
}
