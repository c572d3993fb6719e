package com.belnerel.videocallchatlivead.activity;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification helpers.
 */
public class NotificationSupport {
    /**
     * NotificationCompat.Builder under the name the screens use.
     */
    public static class NotificationBuilder extends NotificationCompat.Builder {
        public NotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
