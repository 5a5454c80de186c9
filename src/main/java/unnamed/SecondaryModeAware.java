/*
 * A single setter that takes the new 2nd-mode state as a boolean.
 */
package unnamed;

/** A key that shows another function while the keypad's 2nd mode is on. */
public interface SecondaryModeAware {
    void setSecondaryMode(boolean secondaryMode);
}
