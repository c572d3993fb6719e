// Stand-in for a piece of the ad SDK / Play services; the ad service is not rebuilt.
package com.belnerel.videocallchatlivead.activity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A log event's fields; toByteArray writes them in order, a missing string as "". */
public final class LogEventProto {
    private final String packageName;
    private final long eventTime;
    private final String message;
    private final String stackTrace;
    private final String exceptionName;

    private LogEventProto(Builder builder) {
        packageName = builder.packageName;
        eventTime = builder.eventTime;
        message = builder.message;
        stackTrace = builder.stackTrace;
        exceptionName = builder.exceptionName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(packageName == null ? "" : packageName);
            out.writeLong(eventTime);
            out.writeUTF(message == null ? "" : message);
            out.writeUTF(stackTrace == null ? "" : stackTrace);
            out.writeUTF(exceptionName == null ? "" : exceptionName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static final class Builder {
        private String packageName;
        private long eventTime;
        private String message;
        private String stackTrace;
        private String exceptionName;

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStackTrace(String stackTrace) {
            this.stackTrace = stackTrace;
            return this;
        }

        public Builder setExceptionName(String exceptionName) {
            this.exceptionName = exceptionName;
            return this;
        }

        public LogEventProto build() {
            return new LogEventProto(this);
        }
    }
}
