// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** A task put on a TaskQueue. */
public interface QueuedTask {
}
