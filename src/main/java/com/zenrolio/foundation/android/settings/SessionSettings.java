/*
 * Reads and writes booleans in a private preferences file named session_settings, kept apart from
 * the default preferences.
 */
package com.zenrolio.foundation.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrolio.foundation.android.ApplicationDelegate;

/** Flags about the app's sessions, kept in their own preferences. */
public final class SessionSettings {
    /**
     * An instance made before the app's onCreate fails here on a null delegate.
     */
    private final SharedPreferences preferences =
        ApplicationDelegate.getInstance().getSharedPreferences("session_settings", Context.MODE_PRIVATE);

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // commit writes to disk before returning, so the flag survives a process death right
        // after.
        preferences.edit().putBoolean(key, value).commit();
    }
}
