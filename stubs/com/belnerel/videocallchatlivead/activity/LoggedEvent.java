// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** One event made by an EventSink; send() hands it on. */
public interface LoggedEvent {
    void setEventCode(int eventCode);

    void setEventValue(int eventValue);

    void send();
}
