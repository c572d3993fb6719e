/*
 * Shows four tiles that each open MakeCallActivity, a back button that closes the screen, and a
 * native ad loaded into a container together with imgFree. Clicks reach onClick through the
 * listeners that the generated binding attaches, so onClick is public and switches on the clicked
 * view's id.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;

public class GroupVideoCallActivity extends BaseActivity {
    public LinearLayout llOne;
    public LinearLayout llTwo;
    public LinearLayout llThree;
    public LinearLayout llFour;
    public ImageView imgBack;
    public RelativeLayout nativeAdContainer;
    public ImageView imgFree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_video_call);

        AdInitializer.initInterstitial(this);
        AdInitializer.initBanner(this);
        // Binding comes after the ad initializers but before loadNativeAd, which needs the bound
        // container and image.
        ButterKnife.bind(this);

        NativeAdLoader.loadNativeAd(GroupVideoCallActivity.this, nativeAdContainer, imgFree);
    }

    /**
     * All four tiles start the same screen with no extras; any id other than these five is
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llOne:
                Intent intent = new Intent(GroupVideoCallActivity.this, MakeCallActivity.class);
                startActivity(intent);
                break;
            case R.id.llTwo:
                Intent intent1 = new Intent(GroupVideoCallActivity.this, MakeCallActivity.class);
                startActivity(intent1);
                break;
            case R.id.llThree:
                Intent intent2 = new Intent(GroupVideoCallActivity.this, MakeCallActivity.class);
                startActivity(intent2);
                break;
            case R.id.llFour:
                Intent intent3 = new Intent(GroupVideoCallActivity.this, MakeCallActivity.class);
                startActivity(intent3);
                break;
            case R.id.imgBack:
                finish();
        }
    }
}
