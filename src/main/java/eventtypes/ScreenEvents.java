/*
 * Pairs created and destroyed notices for the Settings screen.
 */
package eventtypes;

/** Screens' life events sent through the EventHub. */
public enum ScreenEvents {
    SETTINGS_CREATED,
    SETTINGS_DESTROYED
}
