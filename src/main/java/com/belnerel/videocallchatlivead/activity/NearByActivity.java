/*
 * Shows a radar-style screen of up to 25 "nearby" markers placed over ripple rings, each with a
 * random distance label, and opens a video call screen for whichever marker is tapped. onCreate
 * reads the screen width, starts the location lookup and lays out every view in proportion to that
 * width. After two seconds it shows a random set of markers and starts a loop that fades markers
 * in and out every two seconds. The location lookup, marker timers and fade-out hides all post to
 * one Handler, and onDestroy clears it.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.skyfishjy.library.RippleBackground;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NearByActivity extends BaseActivity {

    /**
     * One shared generator serves randomBetween for all instances; the distance labels build a
     * fresh Random on each use.
     */
    public static Random random = new Random();

    /**
     * Runs the markers' changes and the location polling; onDestroy removes what is still pending.
     */
    public Handler handler = new Handler();

    public RippleBackground content;
    /**
     * A value of 0.0 means no fix yet; loadLocation keeps retrying while latitude stays at this
     * value.
     */
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    /**
     * Pairs by index with txtLocs: index i refers to marker imgLoc(i+1) and its label txtLoc(i+1),
     * so both arrays must keep the same order and length of 25.
     */
    public int[] arrimgLocs = {R.id.imgLoc1, R.id.imgLoc2, R.id.imgLoc3, R.id.imgLoc4, R.id.imgLoc5, R.id.imgLoc6, R.id.imgLoc7, R.id.imgLoc8, R.id.imgLoc9, R.id.imgLoc10, R.id.imgLoc11, R.id.imgLoc12, R.id.imgLoc13, R.id.imgLoc14, R.id.imgLoc15, R.id.imgLoc16, R.id.imgLoc17, R.id.imgLoc18, R.id.imgLoc19, R.id.imgLoc20, R.id.imgLoc21, R.id.imgLoc22, R.id.imgLoc23, R.id.imgLoc24, R.id.imgLoc25};

    public LinearLayout imgLoc1;

    public LinearLayout imgLoc10;

    public LinearLayout imgLoc11;

    public LinearLayout imgLoc12;

    public LinearLayout imgLoc13;

    public LinearLayout imgLoc14;

    public LinearLayout imgLoc15;

    public LinearLayout imgLoc16;

    public LinearLayout imgLoc17;

    public LinearLayout imgLoc18;

    public LinearLayout imgLoc19;

    public LinearLayout imgLoc2;

    public LinearLayout imgLoc20;

    public LinearLayout imgLoc21;

    public LinearLayout imgLoc22;

    public LinearLayout imgLoc23;

    public LinearLayout imgLoc24;

    public LinearLayout imgLoc25;

    public LinearLayout imgLoc3;

    public LinearLayout imgLoc4;

    public LinearLayout imgLoc5;

    public LinearLayout imgLoc6;

    public LinearLayout imgLoc7;

    public LinearLayout imgLoc8;

    public LinearLayout imgLoc9;

    public ImageView imgProfileImage;

    public ImageView imgRingOne;

    public ImageView imgRingThree;

    public ImageView imgRingTwo;
    public PrefsHelper prefs;
    /**
     * Parallel to arrimgLocs; keeping the same index in both gives a marker and its own distance
     * label.
     */
    public int[] txtLocs = {R.id.txtLoc1, R.id.txtLoc2, R.id.txtLoc3, R.id.txtLoc4, R.id.txtLoc5, R.id.txtLoc6, R.id.txtLoc7, R.id.txtLoc8, R.id.txtLoc9, R.id.txtLoc10, R.id.txtLoc11, R.id.txtLoc12, R.id.txtLoc13, R.id.txtLoc14, R.id.txtLoc15, R.id.txtLoc16, R.id.txtLoc17, R.id.txtLoc18, R.id.txtLoc19, R.id.txtLoc20, R.id.txtLoc21, R.id.txtLoc22, R.id.txtLoc23, R.id.txtLoc24, R.id.txtLoc25};

    public TextView txtLoc1;

    public TextView txtLoc10;

    public TextView txtLoc11;

    public TextView txtLoc12;

    public TextView txtLoc13;

    public TextView txtLoc14;

    public TextView txtLoc15;

    public TextView txtLoc16;

    public TextView txtLoc17;

    public TextView txtLoc18;

    public TextView txtLoc19;

    public TextView txtLoc2;

    public TextView txtLoc20;

    public TextView txtLoc21;

    public TextView txtLoc22;

    public TextView txtLoc23;

    public TextView txtLoc24;

    public TextView txtLoc25;

    public TextView txtLoc3;

    public TextView txtLoc4;

    public TextView txtLoc5;

    public TextView txtLoc6;

    public TextView txtLoc7;

    public TextView txtLoc8;

    public TextView txtLoc9;

    public TextView txtLocation;
    public Display display;
    /**
     * Filled in onCreate before layoutViews runs, and every size and margin there is a percentage
     * of this pixel width.
     */
    public int screenWidth;

    /**
     * Returns a value from x inclusive to y exclusive, so randomBetween(0, 25) gives 0 to 24,
     * which matches the 25-entry id arrays; y must be greater than x or nextInt throws
     * IllegalArgumentException.
     */
    public static int randomBetween(int x, int y) {
        return random.nextInt(y - x) + x;
    }

    // Every two seconds toggles two random markers, then schedules itself again.
    public final void toggleRandomLocations() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two draws per tick; they are independent, so both can hit the same marker and
                // toggle it twice in one pass.
                for (int i = 0; i < 2; i++) {
                    int id = NearByActivity.randomBetween(0, 25);
                    final LinearLayout img = findViewById(arrimgLocs[id]);
                    final TextView text = findViewById(txtLocs[id]);
                    // Visibility decides the direction: a visible marker fades out and a hidden
                    // one bounces in, so the set of markers on screen shifts a little each tick.
                    if (img.getVisibility() == View.VISIBLE) {
                        YoYo.with(Techniques.FadeOut).duration(700).playOn(img);
                        // The 800 ms hide lands just after the 700 ms fade ends, so the marker
                        // stays laid out and clickable until it turns GONE.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                img.setVisibility(View.GONE);
                            }
                        }, 800);
                    } else {
                        YoYo.with(Techniques.BounceIn).duration(700).playOn(img);
                        img.setVisibility(View.VISIBLE);
                        // nextFloat is in [0, 1), so the distance runs from 1.00 up to just under
                        // 12.50 km; a draw of 0.5 gives 11.5 × 0.5 + 1 = 6.75, shown as "6.75km".
                        // The label changes only when a marker appears.
                        text.setText(String.format("%.2f", 11.5d * new Random().nextFloat() + 1.0d) + "km");
                    }
                    // Rescheduling only on the second pass keeps a single chain of timers going,
                    // one post every two seconds, until onDestroy clears the handler.
                    if (i == 1) {
                        toggleRandomLocations();
                    }
                }
            }
        }, 2000);
    }

    public final void showRandomLocations() {
        // Eleven random picks with repeats allowed, so between 1 and 11 different markers become
        // visible, with no animation.
        for (int i = 0; i < 11; i++) {
            int index = randomBetween(0, 25);
            findViewById(arrimgLocs[index]).setVisibility(View.VISIBLE);
            ((TextView) findViewById(txtLocs[index])).setText(String.format("%.2f", 11.5d * new Random().nextFloat() + 1.0d) + "km");
        }
    }

    /**
     * The position passed on is zero-based, so marker imgLoc1 sends pos 0 and imgLoc25 sends pos
     * 24.
     */
    public void openVideoCall(int position) {
        Intent intent = new Intent(this, NearbyVedioCallActivity.class);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    /**
     * Each marker id maps to its number minus one, following the index order of arrimgLocs; any
     * other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack :
                finish();
                return;
            case R.id.imgLoc1 :
                openVideoCall(0);
                return;
            case R.id.imgLoc10 :
                openVideoCall(9);
                return;
            case R.id.imgLoc11 :
                openVideoCall(10);
                return;
            case R.id.imgLoc12 :
                openVideoCall(11);
                return;
            case R.id.imgLoc13 :
                openVideoCall(12);
                return;
            case R.id.imgLoc14 :
                openVideoCall(13);
                return;
            case R.id.imgLoc15 :
                openVideoCall(14);
                return;
            case R.id.imgLoc16 :
                openVideoCall(15);
                return;
            case R.id.imgLoc17 :
                openVideoCall(16);
                return;
            case R.id.imgLoc18 :
                openVideoCall(17);
                return;
            case R.id.imgLoc19 :
                openVideoCall(18);
                return;
            case R.id.imgLoc2 :
                openVideoCall(1);
                return;
            case R.id.imgLoc20 :
                openVideoCall(19);
                return;
            case R.id.imgLoc21 :
                openVideoCall(20);
                return;
            case R.id.imgLoc22 :
                openVideoCall(21);
                return;
            case R.id.imgLoc23 :
                openVideoCall(22);
                return;
            case R.id.imgLoc24 :
                openVideoCall(23);
                return;
            case R.id.imgLoc25 :
                openVideoCall(24);
                return;
            case R.id.imgLoc3 :
                openVideoCall(2);
                return;
            case R.id.imgLoc4 :
                openVideoCall(3);
                return;
            case R.id.imgLoc5 :
                openVideoCall(4);
                return;
            case R.id.imgLoc6 :
                openVideoCall(5);
                return;
            case R.id.imgLoc7 :
                openVideoCall(6);
                return;
            case R.id.imgLoc8 :
                openVideoCall(7);
                return;
            case R.id.imgLoc9 :
                openVideoCall(8);
                return;
            default :
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_near_by);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        // The width comes from the default display in pixels and is read once, so layout sizes do
        // not follow later changes to the window.
        this.display = getWindowManager().getDefaultDisplay();
        this.screenWidth = this.display.getWidth();
        this.display.getHeight();
        this.content.startRippleAnimation();
        this.prefs = new PrefsHelper(this);
        // The stored profile image string is parsed as a URI and handed straight to the image
        // view.
        this.imgProfileImage.setImageURI(Uri.parse(this.prefs.getProfileImage()));
        loadLocation();
        layoutViews();
        ActivityHelper.apply(this);
        // The first markers appear two seconds after creation and the first toggle comes two
        // seconds after that, at about four seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRandomLocations();
                toggleRandomLocations();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    // Retries every 700 ms until a non-zero latitude is available.
    public final void loadLocation() {
        // If the provider is disabled or cannot give a location, the method returns without
        // scheduling a retry, and txtLocation keeps whatever text the layout gave it.
        LocationProvider locationHelper = new LocationProvider(this);
        if (locationHelper.isEnabled() && locationHelper.canGetLocation()) {
            this.latitude = locationHelper.getLatitude();
            this.longitude = locationHelper.getLongitude();
            Log.e("14/03 latitude ----> ", "" + this.latitude);
            Log.e("14/03 longitude ----> ", "" + this.longitude);
            // Only latitude is checked, so any reading with latitude exactly 0.0 counts as not yet
            // available and the lookup repeats every 700 ms until the activity is destroyed.
            if (this.latitude == 0.0d) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadLocation();
                    }
                }, 700);
            } else {
                showCity();
            }
        }
    }

    public final void showCity() {
        try {
            // At most one address is asked for, and only the first entry is used.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(this.latitude, this.longitude, 1);
            // An address counts only when its first address line is present and not empty;
            // otherwise the label is left unchanged.
            if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null && addresses.get(0).getAddressLine(0).length() > 0) {
                String city = addresses.get(0).getLocality();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                // Locality can be null even for a valid address, and in that case the label keeps
                // its previous text; otherwise it shows "@" followed by the city.
                if (city != null) {
                    this.txtLocation.setText("@" + city);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Sizes and places the profile image, rings and location markers relative to the screen width.
    public final void layoutViews() {
        // The profile image is a square 8% of the width, centred horizontally and pushed down by
        // 76% of the width; at a width of 1080 that is 86 px with an 820 px top margin, since
        // integer division drops the fractions (86.4 and 820.8).
        LayoutParams params = new LayoutParams(this.screenWidth * 8 / 100, this.screenWidth * 8 / 100);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, this.screenWidth * 76 / 100, 0, 0);
        this.imgProfileImage.setLayoutParams(params);
        int ringWidth = this.screenWidth * 50 / 100;
        LayoutParams params2 = new LayoutParams(ringWidth, ringWidth);
        // The rings are 50%, 90% and 120% of the width, so
        // at width 1080 the outer ring is 1296 px and extends past both sides.
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.imgRingOne.setLayoutParams(params2);
        int ringWidth2 = this.screenWidth * 90 / 100;
        LayoutParams ringtwoparam = new LayoutParams(ringWidth2, ringWidth2);
        ringtwoparam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.imgRingTwo.setLayoutParams(ringtwoparam);
        int ringWidth3 = this.screenWidth * 120 / 100;
        LayoutParams ringthreeparam = new LayoutParams(ringWidth3, ringWidth3);
        ringthreeparam.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.imgRingThree.setLayoutParams(ringthreeparam);
        // Each marker is a square 20% of the width; with no alignment rules set, its margins are
        // measured from the parent's top-left corner, and both margins are percentages of the
        // width, so the pattern scales with width alone. At 1080 px imgLoc1 is 216 px wide at
        // (226, 669).
        int locWidth1 = this.screenWidth * 20 / 100;
        LayoutParams param1 = new LayoutParams(locWidth1, locWidth1);
        param1.setMargins(this.screenWidth * 21 / 100, this.screenWidth * 62 / 100, 0, 0);
        this.imgLoc1.setLayoutParams(param1);
        int locWidth2 = this.screenWidth * 20 / 100;
        LayoutParams param2 = new LayoutParams(locWidth2, locWidth2);
        param2.setMargins(this.screenWidth * 35 / 100, this.screenWidth * 52 / 100, 0, 0);
        this.imgLoc2.setLayoutParams(param2);
        int locWidth3 = this.screenWidth * 20 / 100;
        LayoutParams param3 = new LayoutParams(locWidth3, locWidth3);
        param3.setMargins(this.screenWidth * 55 / 100, this.screenWidth * 56 / 100, 0, 0);
        this.imgLoc3.setLayoutParams(param3);
        int locWidth4 = this.screenWidth * 20 / 100;
        LayoutParams param4 = new LayoutParams(locWidth4, locWidth4);
        param4.setMargins(this.screenWidth * 62 / 100, this.screenWidth * 75 / 100, 0, 0);
        this.imgLoc4.setLayoutParams(param4);
        int locWidth5 = this.screenWidth * 20 / 100;
        LayoutParams param5 = new LayoutParams(locWidth5, locWidth5);
        param5.setMargins(this.screenWidth * 52 / 100, this.screenWidth * 92 / 100, 0, 0);
        this.imgLoc5.setLayoutParams(param5);
        int locWidth6 = this.screenWidth * 20 / 100;
        LayoutParams param6 = new LayoutParams(locWidth6, locWidth6);
        param6.setMargins(this.screenWidth * 34 / 100, this.screenWidth * 95 / 100, 0, 0);
        this.imgLoc6.setLayoutParams(param6);
        int locWidth7 = this.screenWidth * 20 / 100;
        LayoutParams param7 = new LayoutParams(locWidth7, locWidth7);
        param7.setMargins(this.screenWidth * 20 / 100, this.screenWidth * 82 / 100, 0, 0);
        this.imgLoc7.setLayoutParams(param7);
        int locWidth8 = this.screenWidth * 20 / 100;
        LayoutParams param8 = new LayoutParams(locWidth8, locWidth8);
        // screenWidth / 100 is a 1% left margin, which is 10 px at a width of 1080.
        param8.setMargins(this.screenWidth / 100, this.screenWidth * 70 / 100, 0, 0);
        this.imgLoc8.setLayoutParams(param8);
        int locWidth9 = this.screenWidth * 20 / 100;
        LayoutParams param9 = new LayoutParams(locWidth9, locWidth9);
        param9.setMargins(this.screenWidth * 7 / 100, this.screenWidth * 48 / 100, 0, 0);
        this.imgLoc9.setLayoutParams(param9);
        int locWidth10 = this.screenWidth * 20 / 100;
        LayoutParams param10 = new LayoutParams(locWidth10, locWidth10);
        param10.setMargins(this.screenWidth * 25 / 100, this.screenWidth * 35 / 100, 0, 0);
        this.imgLoc10.setLayoutParams(param10);
        int locWidth11 = this.screenWidth * 20 / 100;
        LayoutParams param11 = new LayoutParams(locWidth11, locWidth11);
        param11.setMargins(this.screenWidth * 45 / 100, this.screenWidth * 34 / 100, 0, 0);
        this.imgLoc11.setLayoutParams(param11);
        int locWidth12 = this.screenWidth * 20 / 100;
        LayoutParams param12 = new LayoutParams(locWidth12, locWidth12);
        param12.setMargins(this.screenWidth * 65 / 100, this.screenWidth * 40 / 100, 0, 0);
        this.imgLoc12.setLayoutParams(param12);
        int locWidth13 = this.screenWidth * 20 / 100;
        LayoutParams param13 = new LayoutParams(locWidth13, locWidth13);
        param13.setMargins(this.screenWidth * 80 / 100, this.screenWidth * 62 / 100, 0, 0);
        this.imgLoc13.setLayoutParams(param13);
        int locWidth14 = this.screenWidth * 20 / 100;
        LayoutParams param14 = new LayoutParams(locWidth14, locWidth14);
        param14.setMargins(this.screenWidth * 80 / 100, this.screenWidth * 85 / 100, 0, 0);
        this.imgLoc14.setLayoutParams(param14);
        int locWidth15 = this.screenWidth * 20 / 100;
        LayoutParams param15 = new LayoutParams(locWidth15, locWidth15);
        // From here on, top margins reach 105% to 128% of the width, which puts these markers
        // below the square area the rings span at the top; at 1080 px, 128% is 1382 px.
        param15.setMargins(this.screenWidth * 71 / 100, this.screenWidth * 105 / 100, 0, 0);
        this.imgLoc15.setLayoutParams(param15);
        int locWidth16 = this.screenWidth * 20 / 100;
        LayoutParams param16 = new LayoutParams(locWidth16, locWidth16);
        param16.setMargins(this.screenWidth * 45 / 100, this.screenWidth * 115 / 100, 0, 0);
        this.imgLoc16.setLayoutParams(param16);
        int locWidth17 = this.screenWidth * 20 / 100;
        LayoutParams param17 = new LayoutParams(locWidth17, locWidth17);
        param17.setMargins(this.screenWidth * 25 / 100, this.screenWidth * 112 / 100, 0, 0);
        this.imgLoc17.setLayoutParams(param17);
        int locWidth18 = this.screenWidth * 20 / 100;
        LayoutParams param18 = new LayoutParams(locWidth18, locWidth18);
        param18.setMargins(this.screenWidth * 5 / 100, this.screenWidth * 95 / 100, 0, 0);
        this.imgLoc18.setLayoutParams(param18);
        int locWidth19 = this.screenWidth * 20 / 100;
        LayoutParams param19 = new LayoutParams(locWidth19, locWidth19);
        param19.setMargins(this.screenWidth * 8 / 100, this.screenWidth * 26 / 100, 0, 0);
        this.imgLoc19.setLayoutParams(param19);
        int locWidth20 = this.screenWidth * 20 / 100;
        LayoutParams param20 = new LayoutParams(locWidth20, locWidth20);
        param20.setMargins(this.screenWidth * 35 / 100, this.screenWidth * 18 / 100, 0, 0);
        this.imgLoc20.setLayoutParams(param20);
        int locWidth21 = this.screenWidth * 20 / 100;
        LayoutParams param21 = new LayoutParams(locWidth21, locWidth21);
        param21.setMargins(this.screenWidth * 57 / 100, this.screenWidth * 20 / 100, 0, 0);
        this.imgLoc21.setLayoutParams(param21);
        int locWidth22 = this.screenWidth * 20 / 100;
        LayoutParams param22 = new LayoutParams(locWidth22, locWidth22);
        param22.setMargins(this.screenWidth * 82 / 100, this.screenWidth * 32 / 100, 0, 0);
        this.imgLoc22.setLayoutParams(param22);
        int locWidth23 = this.screenWidth * 20 / 100;
        LayoutParams param23 = new LayoutParams(locWidth23, locWidth23);
        param23.setMargins(this.screenWidth * 60 / 100, this.screenWidth * 128 / 100, 0, 0);
        this.imgLoc23.setLayoutParams(param23);
        int locWidth24 = this.screenWidth * 20 / 100;
        LayoutParams param24 = new LayoutParams(locWidth24, locWidth24);
        param24.setMargins(this.screenWidth * 30 / 100, this.screenWidth * 128 / 100, 0, 0);
        this.imgLoc24.setLayoutParams(param24);
        int locWidth25 = this.screenWidth * 20 / 100;
        LayoutParams param25 = new LayoutParams(locWidth25, locWidth25);
        param25.setMargins(this.screenWidth * 6 / 100, this.screenWidth * 120 / 100, 0, 0);
        this.imgLoc25.setLayoutParams(param25);
    }
}
