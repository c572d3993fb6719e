package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;

/**
 * The common parent of the app's screens; it only makes them activities.
 */
public class BaseActivity extends Activity {
}
