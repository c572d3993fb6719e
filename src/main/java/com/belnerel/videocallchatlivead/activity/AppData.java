/*
 * Holds process-wide static data that any screen can read without passing it along: three URL
 * lists and five fixed reply arrays for the chat screen's automatic answers.
 */
package com.belnerel.videocallchatlivead.activity;

import java.util.ArrayList;

/**
 * Data shared between screens. SplashActivity fills the URL lists from the remote config; the call
 * screens read them.
 */
public class AppData {
    /**
     * The lists start empty and last as long as the process; MainActivity.callIntent checks
     * roundGirlUrls for emptiness and falls back to names alone.
     */
    public static ArrayList<String> videoUrls = new ArrayList<String>();
    public static ArrayList<String> imageUrls = new ArrayList<String>();
    public static ArrayList<String> roundGirlUrls = new ArrayList<String>();

    // ChatActivity's automatic replies: each chat walks a list once, then sends its fixed text.
    public static String[] morningReplies = {"Good Morning Dear, have a nice day.",
            "Morning! Did you sleep well?", "Good Morning, have your breakfast and keep smiling."};
    public static String[] noonReplies = {"Good Afternoon Dear.", "Hi, did you have your lunch?",
            "G.noon, hope your day is going well."};
    public static String[] eveningReplies = {"Good Evening Dear.", "Hi, how was your day?",
            "Good Evening, have a cup of tea and relax."};
    public static String[] nightReplies = {"Good night Dear, sweet dreams.", "Good night, sleep well.",
            "Good night, talk to you tomorrow."};
    /**
     * Four entries, one more than each of the greeting arrays above.
     */
    public static String[] busyReplies = {"Sorry, I am a little busy right now.",
            "I am at work, I will message you later.", "Give me some time, I am busy.",
            "I will talk to you soon, Dear."};
}
