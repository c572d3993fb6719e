// Stand-in for the remote realtime database client that holds the app's config. The server
// can't be had here: this reads a JSON document on this machine instead.
package com.belnerel.videocallchatlivead.activity;

/**
 * Gives requests for nodes of the config document. The document's location is the system
 * property videocall.config, a file path or a URL (for example http://127.0.0.1:8080/config.json),
 * and defaults to stubs/config.json, relative to the working directory (the repository root).
 */
public class ConfigClient {
    public static final String LOCATION_PROPERTY = "videocall.config";
    public static final String DEFAULT_LOCATION = "stubs/config.json";
    private static final ConfigClient INSTANCE = new ConfigClient();

    public static ConfigClient getInstance() {
        return INSTANCE;
    }

    /**
     * A request for the top-level node named by path; the document is read when it is listened to.
     */
    public ConfigRequest fetch(String path) {
        return new ConfigRequest(System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION), path);
    }
}
