/*
 * Each host owns one State, whose display starts as three empty parts and is read and replaced
 * through getState().
 */
package model;

/** Holds the calculator's state for the rest of the app. */
public class CalculatorHost {
    private final State state = new State();

    public State getState() {
        return state;
    }

    public static final class State {
        public DisplayText.Parts display = new DisplayText.Parts("", "", "");
    }
}
