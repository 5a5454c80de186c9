package services;

/** Bound in the app's container by the delegate; a build may bind another implementation. */
public interface SettingsService {
}
