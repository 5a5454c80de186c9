/*
 * Screens report their colour scheme through one boolean query.
 */
package unnamed;

/** A screen opened from the main one, drawn light or dark. */
public interface SecondaryScreen {
    boolean isDarkTheme();
}
