/*
 * Holds only a category name constant; it cannot be instantiated.
 */
package main;

public final class ErrorsDebugMenu {
    public static final String CATEGORY = "Errors";

    private ErrorsDebugMenu() {
    }
}
