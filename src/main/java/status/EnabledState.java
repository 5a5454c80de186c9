/*
 * Declared in order from most visible to least visible.
 */
package status;

/** How a settings item is shown: usable, dimmed, or switched off entirely. */
public enum EnabledState {
    ENABLED,
    DISABLED,
    HIDDEN
}
