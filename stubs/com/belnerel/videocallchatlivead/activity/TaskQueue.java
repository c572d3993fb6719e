// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** Queued tasks are handed to the queue's current handler when they run. */
public class TaskQueue {
    /** Processes one queued task. */
    public interface Handler {
        void process(QueuedTask task);
    }

    private volatile Handler handler;

    public TaskQueue(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(TaskQueue queue) {
        return queue.handler;
    }
}
