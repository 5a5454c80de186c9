/*
 * Immutable state that one unit row renders; input is a CharSequence so styled text can pass
 * through.
 */
package unnamed;

/** What one unit row shows: whether it is the selected (typed-into) row, its unit and its value text. */
public final class UnitState {
    public final boolean selected;
    public final UnitEnum type;
    public final CharSequence input;

    public UnitState(boolean selected, UnitEnum type, CharSequence input) {
        this.selected = selected;
        this.type = type;
        this.input = input;
    }
}
