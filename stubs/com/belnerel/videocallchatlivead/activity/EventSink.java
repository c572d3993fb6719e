// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** Where EventLogger sends its events: makes an event from a serialized LogEventProto. */
public interface EventSink {
    LoggedEvent newEvent(byte[] payload);
}
