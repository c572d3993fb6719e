/*
 * Sends events through a shared static EventSink. The constructor queues an EventLoggerInitTask on
 * the client context's executor, and each reportEvent call blocks on the static initLock until it
 * opens. Then, if enabled is true and a reporter is set, it builds a LogEventProto with the
 * package name, time, optional message and stack trace, wraps its bytes in a LoggedEvent and sends
 * it. Any exception raised while reporting is swallowed, so reporting never throws to the caller.
 * The static accessors expose the context and lock to the init task and supply random ints.
 */
package com.belnerel.videocallchatlivead.activity;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class EventLogger {

    public ClientContext context;
    /**
     * Boxed; reportEvent reads it only after initLock has opened.
     */
    public volatile Boolean enabled;
    /**
     * Static, so a single open releases waiting callers in every EventLogger instance; a new
     * ConditionVariable starts closed, so reportEvent blocks until something opens it.
     */
    public static final ConditionVariable initLock;
    public volatile static EventSink reporter = null;
    public volatile static Random random = null;

    public EventLogger(final ClientContext context) {
        this.context = context;
        context.getExecutor().execute(new EventLoggerInitTask(this));
    }

    public final void reportEvent(final int eventCode, final int eventValue, final long eventTime) {
        this.reportEvent(eventCode, eventValue, eventTime, null, null);
    }

    public final void reportEvent(final int eventCode, final int eventValue, final long eventTime, final String message) {
        this.reportEvent(eventCode, eventValue, eventTime, message, null);
    }

    /**
     * An eventValue of -1 leaves the value unset on the event, and a null message or error is just
     * left out of the proto.
     */
    public final void reportEvent(final int eventCode, final int eventValue, final long eventTime, final String message, final Exception error) {
        try {
            // Waits until the initialization task has decided whether logging is enabled
            EventLogger.initLock.block();
            if (this.enabled) {
                if (EventLogger.reporter != null) {
                    final LogEventProto.Builder builder = LogEventProto.newBuilder();
                    builder.setPackageName(this.context.appContext.getPackageName());
                    builder.setEventTime(eventTime);
                    if (message != null) {
                        builder.setMessage(message);
                    }
                    if (error != null) {
                        // The stack trace is printed into a string so it can travel as a proto
                        // field next to the exception class name.
                        final StringWriter stringWriter = new StringWriter();
                        StackTraces.print(error, new PrintWriter(stringWriter));
                        builder.setStackTrace(stringWriter.toString());
                        builder.setExceptionName(error.getClass().getName());
                    }
                    final LoggedEvent event = EventLogger.reporter.newEvent(builder.build().toByteArray());
                    event.setEventCode(eventCode);
                    if (eventValue != -1) {
                        event.setEventValue(eventValue);
                    }
                    event.send();
                }
            }
        }
        catch (Exception ignored) {}
    }

    static {
        initLock = new ConditionVariable();
    }

    /**
     * From API 21 this uses the per-thread ThreadLocalRandom; on older versions, or if that throws
     * a RuntimeException, it falls back to the shared, lazily created Random.
     */
    public static int nextRandomInt() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return ThreadLocalRandom.current().nextInt();
            }
            return getRandom().nextInt();
        }
        catch (RuntimeException ex) {
            return getRandom().nextInt();
        }
    }

    public static ClientContext getContext(final EventLogger eventLogger) {
        return eventLogger.context;
    }

    public static ConditionVariable getInitLock() {
        return EventLogger.initLock;
    }

    /**
     * Double-checked lazy creation: the volatile field makes the instance built under the class
     * lock visible to threads that skip the lock.
     */
    public static Random getRandom() {
        if (EventLogger.random == null) {
            synchronized (EventLogger.class) {
                if (EventLogger.random == null) {
                    EventLogger.random = new Random();
                }
            }
        }
        return EventLogger.random;
    }
}
