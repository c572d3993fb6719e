// Stand-in for the remote realtime database's error (see ConfigClient).
package com.belnerel.videocallchatlivead.activity;

/**
 * Why the config document or its node could not be read.
 */
public class ConfigError extends Exception {
    ConfigError(String message, Throwable cause) {
        super(message, cause);
    }
}
