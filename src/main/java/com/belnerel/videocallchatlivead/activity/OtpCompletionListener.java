/*
 * One callback taking the finished code as a four-character string.
 */
package com.belnerel.videocallchatlivead.activity;

/**
 * Told by OtpView when all four digits of the code have been typed.
 */
public interface OtpCompletionListener {
    void onOtpCompleted(String otp);
}
