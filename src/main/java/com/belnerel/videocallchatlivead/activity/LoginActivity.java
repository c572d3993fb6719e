/*
 * Runs a phone login screen that checks a four-digit code made on the device. onCreate inflates
 * the layout, binds views through ButterKnife, starts native ad loading and creates the code.
 * After a random delay of 2 to 5 seconds it shows the code in a system notification. It then reads
 * the phone number passed in the Intent, sizes the views from the screen width and wires up the
 * OTP input. Continue stays disabled until onOtpCompleted sees a match with the stored otp field.
 * Clicking it then saves a login flag and moves on to MainActivity.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.belnerel.videocallchatlivead.widget.OtpView;

import java.security.SecureRandom;
import java.util.Random;

public class LoginActivity extends BaseActivity implements OtpCompletionListener {
    public RelativeLayout nativeAdContainer;
    public Button btnContinue;
    public LinearLayout llTop, llView;
    public OtpView otp_view;
    public TextView txtNumber, txtBottom;
    /**
     * otp holds the code that the notification shows and that onOtpCompleted compares against;
     * phoneNumber holds the Intent extra shown in txtNumber.
     */
    public String otp, phoneNumber;
    public Display d;
    public int width;
    public PrefsHelper sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must come after setContentView and before any use of the view fields below,
        // since the fields stay null until the binding fills them.
        ButterKnife.bind(LoginActivity.this);

        ActivityHelper.setup(this);
        ActivityHelper.configure(this);

        NativeAdLoader.loadNativeAd(this, nativeAdContainer);

        sessionManager = new PrefsHelper(this);

        // nextInt(10000) yields 0 to 9999, and %04d pads it to four digits, so 42 becomes "0042";
        // the comparison is by string, so leading zeros count.
        Random r = new SecureRandom();
        otp= String.format("%04d", r.nextInt(10000));
// show otp after 2-5 second
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showOtpNotification();
            }
        }, new Random().nextInt(3001) + 2000);

        loadPhoneNumber();


        adjustLayouts();

        setupOtpView();
    }

    public final void loadPhoneNumber() {
        Intent i = getIntent();
        // getStringExtra returns null when the launching Intent has no "number" extra, and the
        // TextView then shows empty text.
        phoneNumber = i.getStringExtra("number");
        txtNumber.setText(phoneNumber);
    }

    /**
     * Every position and size is a share of the screen width in pixels. For width 1080: llTop top
     * margin 324, llView top margin 648, button 648 by 129 (integer division drops .6) at top
     * margin 864, and txtBottom side margins 108 with bottom margin 626.
     */
    public final void adjustLayouts() {
        d = getWindowManager().getDefaultDisplay();
        width=d.getWidth();


        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topParams.setMargins(0, width * 30 / 100, 0, 0);
        llTop.setLayoutParams(topParams);


        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        viewParams.setMargins(0, width * 60 / 100, 0, 0);
        llView.setLayoutParams(viewParams);


        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(width * 60 / 100, width * 12 / 100);
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        btnParams.setMargins(0, width * 80 / 100, 0, 0);
        btnContinue.setLayoutParams(btnParams);
        // Continue starts out disabled and is only turned on by a matching code in onOtpCompleted.
        btnContinue.setEnabled(false);


        RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        txtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        txtParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        txtParams.setMargins(width*10/100, 0, width*10/100, width*58/100);
        txtBottom.setLayoutParams(txtParams);

    }


    public void showOtpNotification() {
        // Notification channels exist only from Android O; on older versions the builder's channel
        // id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("CHANNEL_1", "Example channel", NotificationManager.IMPORTANCE_DEFAULT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_1");
        builder.setSmallIcon(R.mipmap.ic_launcher);

        builder.setContentTitle("BuBu:Video Call Chat With Live Video Call Advice");
        builder.setContentText("Dear User,Your OTP For BUBU Registration is "+otp+" Use This OTP For Registration");


        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed notification id 1 means a later post replaces the earlier notification instead
        // of adding a second one.
        notificationManager.notify(1, builder.build());
    }


    public final void setupOtpView() {
        otp_view.setOtpCompletionListener(this);
        otp_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters put in by this single edit, not the total
                // length, so typing or deleting one digit gives 1 or 0 and disables Continue; it
                // is enabled again only through onOtpCompleted.
                if (count < 4) {
                    btnContinue.setEnabled(false);
                    btnContinue.setBackgroundResource(R.drawable.normal_con);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onOtpCompleted(String otp) {
        if (otp.equals(this.otp)){
            btnContinue.setEnabled(true);
            btnContinue.setBackgroundResource(R.drawable.select_con);
        }else {
            btnContinue.setEnabled(false);
            btnContinue.setBackgroundResource(R.drawable.normal_con);
            Toast.makeText(this, "Please Enter Valide OTP!!", Toast.LENGTH_SHORT).show();
        }

    }

    public void createNotificationChannel(String channelid, String channelName, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelid, channelName, importance);

        notificationChannel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);


    }

    /**
     * Clicks reach this method through the binding listener, and a disabled button delivers no
     * clicks, so it runs only after a correct code.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnContinue) {
            sessionManager.saveLoginState("True");
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            // finish removes the login screen from the back stack, so pressing back in
            // MainActivity does not return here.
            finish();


        }
    }

}
