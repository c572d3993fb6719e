/*
 * A plain holder for one chat row: five strings with matching getters and setters and no checks or
 * conversions, so the tags and the date keep exactly the form the caller stored.
 */
package com.belnerel.videocallchatlivead.activity;

/**
 * One stored chat, a row of fake_chat_table: the contact's name, the last message, the date, the
 * greeting tag ("No" until today's greeting is sent) and the current mode ("Yes" for the chat
 * used last).
 */
public class ChatContact {
    /**
     * The fields are public as well, so code may read or set them directly; the setters add no
     * logic over that.
     */
    public String name;
    public String lastMessage;
    public String date;
    public String gmTag;
    public String currentMode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGmTag() {
        return gmTag;
    }

    public void setGmTag(String gmTag) {
        this.gmTag = gmTag;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }
}
