/*
 * Splash screen that starts the ad and app helpers, fetches a remote config, and then fills three
 * URL lists in AppData. The lists are built by three background tasks in a chain: video, then
 * image, then round girl, each started from the previous one's onPostExecute. The base URLs and
 * counts are fields written by the config callback and read by the tasks' loops. The last task
 * waits five seconds, opens the intro or the main screen depending on a stored intro state, and
 * finishes. If the fetch fails, only a toast is shown and the splash stays open.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belnerel.videocallchatlivead.R;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    ConfigRequest configRequest;
    /**
     * Base URLs from the config; each generated URL appends a number and extension to one of them,
     * so they stay empty until the fetch succeeds.
     */
    String videoUrl = "", imageUrl = "", roundGirlUrl = "";
    /**
     * Entries per list, parsed from the config; each loop runs from 1 to its count, so zero or a
     * negative count gives an empty list.
     */
    private int videoCount, imageCount, roundGirlCount;
    private PrefsHelper prefs;

    /**
     * Assigned when ButterKnife.bind runs in onCreate, so it is null before that line.
     */
    ImageView imgSplash;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding has to come before the ImageLoader call at the end of onCreate, which writes
        // into imgSplash.
        ButterKnife.bind(this);
        prefs = new PrefsHelper(this);
        AdsManager.loadBanner(AdInitializer.placementId);
        AdsManager.init(this);
        AppEventsLogger.activateApp(getApplication());
        AdSettings.addTestDevice(AdInitializer.testDeviceHash);
        SettingsSaver mSettings = new SettingsSaver(this);
        mSettings.save("No");

        AppInitializer.init(this);
        AdInitializer.init(this);

        // Leaving the splash happens only after all three URL tasks finish, so a failed fetch
        // keeps this screen open.
        fetchConfig();
        ImageLoader.with(this)
                .crop()
                .load(R.drawable.splash)
                .into(imgSplash);
    }

    private void fetchConfig() {
        configRequest = ConfigClient.getInstance().fetch("data");
        configRequest.listen(new ConfigListener() {
            @Override
            public void onSuccess(ConfigValues configValues) {
                // Each value is cast to String, so a config entry of any other type throws
                // ClassCastException here.
                videoUrl = (String) configValues.get("v_url").getValue();
                imageUrl = (String) configValues.get("i_url").getValue();
                roundGirlUrl = (String) configValues.get("round_girl").getValue();

                String videoCountStr = (String) configValues.get("videosize").getValue();
                String imageCountStr = (String) configValues.get("imagesize").getValue();
                String roundCountStr = (String) configValues.get("round_girl_cnt").getValue();

                // Integer.valueOf throws NumberFormatException on an empty or non-numeric count,
                // and then no URL task is started.
                videoCount = Integer.valueOf(videoCountStr);
                imageCount = Integer.valueOf(imageCountStr);
                roundGirlCount = Integer.valueOf(roundCountStr);

                // The success callback is the only path that starts the task chain.
                new VideoUrlTask().execute();
            }

            @Override
            public void onError(ConfigError configError) {
                // Nothing retries after this toast, and the app stays on the splash screen.
                Toast.makeText(SplashActivity.this, "Please check your internet connection..!!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds AppData.videoUrls as base + number + "/" + number + ".mp4". For example, base "B/"
     * with count 11 gives "B/01/01.mp4" through "B/11/11.mp4".
     */
    public class VideoUrlTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list is replaced on the main thread before the loop fills it, so a rerun starts
            // from an empty list.
            AppData.videoUrls = new ArrayList<String>();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            for(int i = 1; i<=videoCount; i++){
                String videoJsonUrl;
                // Only 1 to 9 are padded to two digits; 10 and above are written as they are, for
                // example "100/100.mp4".
                if(i<=9){
                    videoJsonUrl=videoUrl+"0"+i+"/"+"0"+i+".mp4";
                }else {
                    videoJsonUrl=videoUrl+i+"/"+i+".mp4";
                }
                AppData.videoUrls.add(videoJsonUrl);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The next task starts only once this list is complete.
            new ImageUrlTask().execute();
        }
    }

    /**
     * Builds AppData.imageUrls as flat file names. For example, base "I/" gives "I/03.jpg" for i =
     * 3 and "I/12.jpg" for i = 12.
     */
    public class ImageUrlTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppData.imageUrls = new ArrayList<String>();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            for(int i = 1; i<=imageCount; i++){
                String imageJsonUrl;
                if(i<=9){
                    imageJsonUrl=imageUrl+"0"+i+".jpg";
                }else {
                    imageJsonUrl=imageUrl+i+".jpg";
                }
                AppData.imageUrls.add(imageJsonUrl);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Chains on to the last list.
            new RoundGirlUrlTask().execute();
        }
    }

    /**
     * Builds AppData.roundGirlUrls with the same padding and a .png extension; it is the last task
     * in the chain.
     */
    public class RoundGirlUrlTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppData.roundGirlUrls = new ArrayList<String>();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            for(int i = 1; i<=roundGirlCount; i++){
                String roundGirlJsonUrl;
                if(i<=9){
                    roundGirlJsonUrl=roundGirlUrl+"0"+i+".png";
                }else {
                    roundGirlJsonUrl=roundGirlUrl+i+".png";
                }
                AppData.roundGirlUrls.add(roundGirlJsonUrl);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Logs the video list size at error level, as a check that the chain reached its end.
            Log.e("size", AppData.videoUrls.size()+"");
            // Waits 5000 ms on the main thread after the last list is built before leaving.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // An empty intro state sends the user to IntroActivity; any other value goes
                    // to MainActivity.
                    if(prefs.getIntroState().equals("")){
                        startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                    }else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                    // Finishing removes the splash, so Back does not return to it.
                    finish();
                }
            },5000);
        }
    }
}
