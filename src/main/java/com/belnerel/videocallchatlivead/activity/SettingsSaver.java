/*
 * Writes one string under the key "setting" in PrefsHelper's file; each save replaces the last,
 * and PrefsHelper has no getter for this key.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

/**
 * Stores one setting in the app's preferences file.
 */
public class SettingsSaver {
    private final Context context;

    public SettingsSaver(Context context) {
        this.context = context;
    }

    public void save(String value) {
        context.getSharedPreferences(PrefsHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("setting", value).apply();
    }
}
