/*
 * Implements ApplicationSettings by reading and writing typed values in the default
 * SharedPreferences of the given context. Each setter opens its own editor.
 */
package com.zenrolio.foundation.android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import settings.ApplicationSettings;

/** The app's settings, kept in its default shared preferences. */
public class DefaultApplicationSettings implements ApplicationSettings {
    protected final SharedPreferences preferences;

    public DefaultApplicationSettings(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        // apply changes the in-memory value at once and writes to disk later, so a read right
        // after sees the new value, but a process death may lose it.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // If a key was stored with another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
