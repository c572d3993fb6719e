// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

/** Decides whether EventLogger logs (only when a reporter is set), then opens its init lock. */
public final class EventLoggerInitTask implements Runnable {
    private final EventLogger logger;

    public EventLoggerInitTask(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        try {
            logger.enabled = EventLogger.reporter != null;
        } finally {
            EventLogger.getInitLock().open();
        }
    }
}
