/*
 * A no-argument callback that UnitLayout exposes through getOnCellClicked.
 */
package unnamed;

/** Called when a unit row is tapped. */
public interface CellClickListener {
    void invoke();
}
