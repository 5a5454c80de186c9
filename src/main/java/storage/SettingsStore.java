package storage;

/** A store of settings that screens may resolve; no build binds one yet, so it resolves to null. */
public interface SettingsStore {
}
