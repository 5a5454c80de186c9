/*
 * Typed get and set by string key; each getter takes a default, which the helpers here use for
 * their starting values.
 */
package settings;

/** The app's stored settings, read and written by key. */
public interface ApplicationSettings {
    boolean getBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void setInt(String key, int value);

    String getString(String key, String defaultValue);

    void setString(String key, String value);
}
