// Stand-in for a query on the remote realtime database (see ConfigClient): reads the local
// config document.
package com.belnerel.videocallchatlivead.activity;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the document off the main thread and reports the node, or the failure, on the main thread.
 */
public class ConfigRequest {
    private final String location;
    private final String path;

    ConfigRequest(String location, String path) {
        this.location = location;
        this.path = path;
    }

    public void listen(final ConfigListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = location.contains("://")
                        ? new URL(location).openStream() : new FileInputStream(location)) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // get throws when the document has no such node, which reports an error.
                    final ConfigValues node = new ConfigValues(new JSONObject(text).get(path));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(node);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new ConfigError(location + ": " + e.getMessage(), e));
                        }
                    });
                }
            }
        }).start();
    }
}
