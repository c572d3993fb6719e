/*
 * Shows a phone-number entry screen, sizes its widgets in proportion to the screen width, and
 * loads ads into a container. Once the entered number passes a length check in onClick, it is
 * passed to LoginActivity as the extra "number" and this screen finishes.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;

public class OtpActivity extends BaseActivity {
    public Display display;
    public int screenWidth;
    public TextView txtMobile;
    public LinearLayout llNumber;
    public EditText etxNumber;
    public Button btnSMS;
    public TextView txtNotice;
    public RelativeLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Binding comes first because NativeAdLoader.load and setupLayout both use bound fields.
        ButterKnife.bind(this);
        AdInitializer.init(this);
        AdInitializer.initSecondary(this);
        NativeAdLoader.load(this, nativeAdContainer);
        setupLayout();
    }

    public final void setupLayout() {
        display = getWindowManager().getDefaultDisplay();
        // Every size and margin below is a percentage of this width, including the vertical
        // margins and heights, and integer division truncates each result.
        screenWidth = display.getWidth();

        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Example for a screen 1080 pixels wide: txtMobile's top margin is 324. llNumber is 162
        // tall, with 162 side margins, at top 540. btnSMS is 140 tall (140.4 truncated) at top
        // 864, and txtNotice sits at top 1058.
        parms.setMargins(0, (screenWidth * 30) / 100, 0, 0);
        txtMobile.setLayoutParams(parms);

        RelativeLayout.LayoutParams parms1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (screenWidth * 15) / 100);
        parms1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parms1.setMargins((screenWidth * 15) / 100, (screenWidth * 50) / 100, (screenWidth * 15) / 100, 0);
        llNumber.setLayoutParams(parms1);

        RelativeLayout.LayoutParams parms2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (screenWidth * 13) / 100);
        parms2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parms2.setMargins((screenWidth * 15) / 100, (screenWidth * 80) / 100, (screenWidth * 15) / 100, 0);
        btnSMS.setLayoutParams(parms2);

        RelativeLayout.LayoutParams parms3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parms3.setMargins((screenWidth * 15) / 100, (screenWidth * 98) / 100, (screenWidth * 15) / 100, 0);
        txtNotice.setLayoutParams(parms3);

    }

    public void onClick() {
        String number = etxNumber.getText().toString();
        // Only the length is checked. Empty text or text under ten characters shows the toast and
        // stays on this screen, while any text of ten or more characters is accepted.
        if (number.equals("") || number.length() < 10) {
            Toast.makeText(OtpActivity.this, "Please Enter Valide Mobile Number!!", Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(OtpActivity.this, LoginActivity.class);
            i.putExtra("number", String.valueOf(number));
            startActivity(i);
            // finish removes this screen, so going back from LoginActivity does not return here.
            finish();
        }
    }
}
