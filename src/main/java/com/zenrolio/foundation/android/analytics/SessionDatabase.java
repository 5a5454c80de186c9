/*
 * Keeps a one-table SQLite journal of text entries: addEntry appends, readEntries hands them all
 * over in insertion order and clear empties the table. All three lock the same object, so they
 * never interleave.
 */
package com.zenrolio.foundation.android.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The session's journal: what was logged, in order, kept until the next session starts. */
public final class SessionDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "entries";

    public interface EntriesCallback {
        void onEntries(List<String> entries);
    }

    /** Opens the database at once, so that a failure shows here. */
    public SessionDatabase(Context context) {
        super(context, "session.db", null, 1);
        // Opening a new file also runs onCreate, so the table exists before the first addEntry.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id records insertion order, which readEntries sorts on; ids are not
        // reused after clear.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void addEntry(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Hands the entries to the callback before returning, oldest first. */
    public synchronized void readEntries(EntriesCallback callback) {
        List<String> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"text"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                entries.add(cursor.getString(0));
            }
        }
        // The callback runs after the cursor closes but while the lock is still held, so addEntry
        // and clear on other threads wait for it to finish.
        callback.onEntries(entries);
    }

    public synchronized void clear() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
