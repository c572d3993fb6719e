/*
 * Wraps one private SharedPreferences file with a getter and setter per key; setters use apply, so
 * a value is readable at once while the disk write happens in the background.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, all in one SharedPreferences file. Every getter returns "" for a value
 * never saved.
 */
public class PrefsHelper {
    /**
     * Package-visible so SettingsSaver writes into the same file.
     */
    static final String PREFS_NAME = "app_prefs";
    /**
     * Written by saveLoginState and read by getIntroState: two names for the same key.
     */
    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_PROFILE_NAME = "profile_name";
    private static final String KEY_PROFILE_IMAGE = "profile_image";
    private static final String KEY_DATE = "date";

    private final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * LoginActivity saves "True" here after a matching code.
     */
    public void saveLoginState(String state) {
        // Overwrites any earlier state.
        prefs.edit().putString(KEY_LOGIN_STATE, state).apply();
    }

    /**
     * The sign-in state under the name SplashActivity reads it: "" until the first sign-in, so the
     * intro shows on a first run only.
     */
    public String getIntroState() {
        // Any saved value, not only "True", makes this non-empty.
        return prefs.getString(KEY_LOGIN_STATE, "");
    }

    public void setProfileName(String name) {
        prefs.edit().putString(KEY_PROFILE_NAME, name).apply();
    }

    public String getProfileName() {
        return prefs.getString(KEY_PROFILE_NAME, "");
    }

    public void setProfileImage(String imageUri) {
        prefs.edit().putString(KEY_PROFILE_IMAGE, imageUri).apply();
    }

    /**
     * The profile picture's URI as a string; callers parse it, so it is never null.
     */
    public String getProfileImage() {
        return prefs.getString(KEY_PROFILE_IMAGE, "");
    }

    /**
     * The chat greeting's reference date, as yyyy/MM/dd.
     */
    public void saveDate(String date) {
        prefs.edit().putString(KEY_DATE, date).apply();
    }

    public String getDate() {
        // Returns the text as saved; it is not parsed or checked against the yyyy/MM/dd form.
        return prefs.getString(KEY_DATE, "");
    }
}
