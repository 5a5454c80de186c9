package unnamed;

/** Marks a screen that is not the main screen. */
public interface SecondaryScreen {
}
