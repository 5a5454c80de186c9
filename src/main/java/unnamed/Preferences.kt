/*
 * Wraps the app's default SharedPreferences in typed reads and writes, and exposes one boolean key
 * as a flow. Each write uses its own editor and apply(), which updates memory at once and saves in
 * the background, so a read right after a write sees the new value. Missing keys yield the
 * caller's default, or null for strings.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import storage.SettingsStore

interface ObservableSettings {
    /** The value now, then each change. */
    fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean>
}

interface PreferenceSettings {
    fun readBoolean(key: String, defaultValue: Boolean): Boolean
}

/** The app's stored values by key, in its default shared preferences. */
class Preferences(context: Context) : SettingsStore, ObservableSettings, PreferenceSettings {
    private val shared: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun contains(key: String) = shared.contains(key)

    override fun readBoolean(key: String, defaultValue: Boolean) = shared.getBoolean(key, defaultValue)

    fun writeBoolean(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()

    fun readInt(key: String, defaultValue: Int) = shared.getInt(key, defaultValue)

    fun writeInt(key: String, value: Int) = shared.edit().putInt(key, value).apply()

    fun readLong(key: String, defaultValue: Long) = shared.getLong(key, defaultValue)

    fun writeLong(key: String, value: Long) = shared.edit().putLong(key, value).apply()

    fun readString(key: String): String? = shared.getString(key, null)

    fun writeString(key: String, value: String) = shared.edit().putString(key, value).apply()

    /**
     * trySend never suspends, so a value the channel cannot buffer is dropped.
     * distinctUntilChanged keeps a collector from getting the same value twice in a row.
     */
    override fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(readBoolean(key, defaultValue))
        }
        // The listener is registered before the first value is sent, so a change in between is not
        // missed. awaitClose keeps the listener referenced while the flow is collected and
        // unregisters it when the collector stops.
        shared.registerOnSharedPreferenceChangeListener(listener)
        trySend(readBoolean(key, defaultValue))
        awaitClose { shared.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}

class PreferencesHolder(val preferences: Preferences)
