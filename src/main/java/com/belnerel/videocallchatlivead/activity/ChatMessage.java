/*
 * Holds one message row as ten plain strings with getters and setters; numbers such as the time
 * and the reply positions stay strings, so readers must parse them.
 */
package com.belnerel.videocallchatlivead.activity;

/**
 * One message of message_table. senderName is the contact the chat belongs to, receiverName is
 * "You" for the user's messages and "" for replies, messageImage a picture's path or "". chatPos
 * is the busy reply index and gmPos to nightPos the greeting indexes, saved with each message so
 * the reply lists resume where they stopped.
 */
public class ChatMessage {
    /**
     * The fields are public as well as having setters; the setters add nothing over direct
     * assignment.
     */
    public String senderName;
    public String message;
    /**
     * MessageAdapter compares this with "You" exactly, case included, to choose the right-hand
     * layout.
     */
    public String receiverName;
    /**
     * MessageAdapter reads this with Long.parseLong as epoch milliseconds, so it must hold only
     * digits; anything else throws NumberFormatException when the row is shown.
     */
    public String time;
    public String messageImage;
    /**
     * Stored as text like the four greeting positions below, so a resuming chat must parse each
     * back to an int before indexing the AppData reply arrays.
     */
    public String chatPos;
    public String gmPos;
    public String noonPos;
    public String evePos;
    public String nightPos;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessageImage() {
        return messageImage;
    }

    public void setMessageImage(String messageImage) {
        this.messageImage = messageImage;
    }

    public String getChatPos() {
        return chatPos;
    }

    public void setChatPos(String chatPos) {
        this.chatPos = chatPos;
    }

    public String getGmPos() {
        return gmPos;
    }

    public void setGmPos(String gmPos) {
        this.gmPos = gmPos;
    }

    public String getNoonPos() {
        return noonPos;
    }

    public void setNoonPos(String noonPos) {
        this.noonPos = noonPos;
    }

    public String getEvePos() {
        return evePos;
    }

    public void setEvePos(String evePos) {
        this.evePos = evePos;
    }

    public String getNightPos() {
        return nightPos;
    }

    public void setNightPos(String nightPos) {
        this.nightPos = nightPos;
    }
}
