/*
 * Stores chat messages and fake chat contacts in a local SQLite database whose three tables are
 * created in onCreate. The insert methods each open the writable database, add one row and close
 * it; getMessagesBySender and getFakeChats read rows and copy cursor columns by position into
 * ChatMessage and ChatContact objects. The three update methods change one column of
 * fake_chat_table for rows that match a fake_name and return how many rows changed. Raising the
 * version discards all stored data, because onUpgrade drops and recreates every table.
 */
package com.belnerel.videocallchatlivead.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CallDatabase extends SQLiteOpenHelper {
    /**
     * Writable handle opened in the constructor and reopened by getMessagesBySender; the other
     * methods get their own handle from getWritableDatabase.
     */
    public SQLiteDatabase database;
    /**
     * Raising this value makes onUpgrade run on the next open, which wipes all three tables.
     */
    public static int databaseVersion = 1;
    public static String databaseName = "CallD";

    public CallDatabase(Context context) {
        super(context, databaseName, null, databaseVersion);
        // Opening here runs onCreate on first use, so the tables exist before any other method is
        // called.
        database = getWritableDatabase();
    }


    /**
     * Sets fake_send_message on every fake_chat_table row whose fake_name equals fName and returns
     * the number of rows changed; 0 means no contact has that name, and duplicate names are all
     * updated.
     */
    public int updateFakeSendMessage(String fName, String fSendMessage) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("fake_send_message", fSendMessage);
        return sqLiteDatabase.update("fake_chat_table", values, "fake_name = ?", new String[]{fName});

    }


    /**
     * Builds one ChatMessage for each message_table row whose sender_name equals senderName, in
     * cursor order; a sender with no rows gives an empty list.
     */
    public ArrayList<ChatMessage> getMessagesBySender(String senderName) {
        String sender_name;
        String message_cont;
        String message_time;
        String message_image;
        String chat_position;

        String gm_pos, noon_pos, eve_pos, night_pos;

        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
        // insertMessage closes the shared handle, so it is opened again here.
        database = getWritableDatabase();
        // The getString indexes below follow this projection: 0 is message_id, which is not
        // copied, and 1 to 10 are sender_name through night_pos, so reordering the array means
        // changing every index.
        Cursor cursor = database.query("message_table", new String[]{
                "message_id", "sender_name", "message", "receiver_name",
                "time", "message_image", "chat_pos", "gm_pos", "noon_pos", "eve_pos", "night_pos"
        }, "sender_name=?", new String[]{String.valueOf(senderName)}, null, null, null, null);
        // moveToFirst returns false when no row matches, so the do-while body only runs on a
        // non-empty cursor.
        if (cursor.moveToFirst()) {
            do {
                ChatMessage chatMessage = new ChatMessage();

                sender_name = cursor.getString(1);
                message_cont = cursor.getString(2);
                String receiver_name = cursor.getString(3);
                message_time = cursor.getString(4);
                message_image = cursor.getString(5);
                chat_position = cursor.getString(6);

                gm_pos = cursor.getString(7);
                noon_pos = cursor.getString(8);
                eve_pos = cursor.getString(9);
                night_pos = cursor.getString(10);

                chatMessage.setSenderName(sender_name);
                chatMessage.setMessage(message_cont);
                chatMessage.setReceiverName(receiver_name);
                chatMessage.setTime(message_time);
                chatMessage.setMessageImage(message_image);
                chatMessage.setChatPos(chat_position);
                chatMessage.setGmPos(gm_pos);
                chatMessage.setNoonPos(noon_pos);
                chatMessage.setEvePos(eve_pos);
                chatMessage.setNightPos(night_pos);

                messages.add(chatMessage);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messages;
    }


    /**
     * Reads every fake_chat_table row with SELECT *; indexes 1 to 5 depend on the column order in
     * onCreate, and index 0 (fake_id) is skipped.
     */
    public List<ChatContact> getFakeChats() {
        List<ChatContact> contacts = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "SELECT  * FROM fake_chat_table";

        String fName, fSendMessage, fTime, senderGmTag, senderCurrentMode;

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ChatContact contact = new ChatContact();
                fName = cursor.getString(1);
                fSendMessage = cursor.getString(2);
                fTime = cursor.getString(3);
                senderGmTag = cursor.getString(4);
                senderCurrentMode = cursor.getString(5);

                contact.setName(fName);
                contact.setLastMessage(fSendMessage);
                contact.setDate(fTime);
                contact.setGmTag(senderGmTag);
                contact.setCurrentMode(senderCurrentMode);


                contacts.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contacts;
    }

    /**
     * Adds one row to message_table; message_id is left out, so SQLite assigns it as the INTEGER
     * PRIMARY KEY.
     */
    public void insertMessage(ChatMessage chatMessage) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("sender_name", chatMessage.getSenderName());
        values.put("message", chatMessage.getMessage());
        values.put("receiver_name", chatMessage.getReceiverName());
        values.put("time", chatMessage.getTime());
        values.put("chat_pos", chatMessage.getChatPos());
        values.put("gm_pos", chatMessage.getGmPos());
        values.put("noon_pos", chatMessage.getNoonPos());
        values.put("eve_pos", chatMessage.getEvePos());
        values.put("night_pos", chatMessage.getNightPos());
        values.put("message_image", chatMessage.getMessageImage());
        db.insert("message_table", null, values);
        db.close();
    }


    /**
     * Appends a contact row; fake_name has no UNIQUE constraint, so inserting a name twice gives
     * two rows and later updates by that name change both.
     */
    public void insertFakeChat(ChatContact person) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("fake_name", person.getName());
        values.put("fake_send_message", person.getLastMessage());
        values.put("fake_time", person.getDate());
        values.put("sender_gm_tag", person.getGmTag());
        values.put("sender_current_mode", person.getCurrentMode());

        db.insert("fake_chat_table", null, values);
        // As in insertMessage, this closes the helper's cached handle, so later calls get a new
        // handle from getWritableDatabase.
        db.close();
    }


    /**
     * Same pattern as updateFakeSendMessage, writing sender_current_mode instead; returns the
     * number of matching rows.
     */
    public int updateSenderCurrentMode(String fName, String fSenderCurrentMode) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("sender_current_mode", fSenderCurrentMode);
        return sqLiteDatabase.update("fake_chat_table", values, "fake_name = ?", new String[]{fName});

    }


    /**
     * Same pattern, writing sender_gm_tag for rows whose fake_name matches.
     */
    public int updateSenderGmTag(String fName, String fSenderGmTag) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("sender_gm_tag", fSenderGmTag);
        return sqLiteDatabase.update("fake_chat_table", values, "fake_name = ?", new String[]{fName});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the integer ids is TEXT, so positions, tags and times are stored and
        // read back as strings.
        db.execSQL("CREATE TABLE message_table(message_id INTEGER PRIMARY KEY,sender_name TEXT,message TEXT,receiver_name TEXT," +
                "time TEXT,message_image TEXT,chat_pos TEXT,gm_pos TEXT,noon_pos TEXT,eve_pos TEXT,night_pos TEXT)");
        db.execSQL("CREATE TABLE sender_table(sender_id INTEGER PRIMARY KEY,_name TEXT,sender_message TEXT,sender_time TEXT)");
        db.execSQL("CREATE TABLE fake_chat_table(fake_id INTEGER PRIMARY KEY,fake_name TEXT,fake_send_message TEXT," +
                "fake_time TEXT,sender_gm_tag TEXT,sender_current_mode TEXT)");
    }

    /**
     * Runs when databaseVersion is higher than the stored version; it deletes all rows instead of
     * migrating them, then rebuilds the empty schema through onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS message_table");
        db.execSQL("DROP TABLE IF EXISTS sender_table");
        db.execSQL("DROP TABLE IF EXISTS fake_chat_table");
        onCreate(db);
    }
}
