package screens;

/** Marks a screen of the app; it has no members. */
public interface ScreenMarker {
}
