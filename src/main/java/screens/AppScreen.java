package screens;

/** Marks an activity as one of the app's screens. */
public interface AppScreen {
}
