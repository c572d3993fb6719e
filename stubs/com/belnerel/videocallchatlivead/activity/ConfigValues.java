// Stand-in for the remote realtime database's snapshot of one node (see ConfigClient).
package com.belnerel.videocallchatlivead.activity;

import org.json.JSONObject;

/**
 * One node of the config document: a JSON object, string or number, or null when absent.
 */
public class ConfigValues {
    private final Object value;

    ConfigValues(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /**
     * The child node; its value is null when this node has no such child.
     */
    public ConfigValues get(String key) {
        return new ConfigValues(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object getValue() {
        return value;
    }
}
