// Stand-in for the remote realtime database's value listener (see ConfigClient).
package com.belnerel.videocallchatlivead.activity;

/**
 * Gets the requested node, or the reason it could not be read, on the main thread.
 */
public interface ConfigListener {
    void onSuccess(ConfigValues configValues);

    void onError(ConfigError configError);
}
