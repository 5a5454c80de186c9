/*
 * A position callback chosen by number; only 7 is known, and it turns a picked list position into
 * a unit for a UnitLayout.
 */
package unnamed;

import com.zenrolio.calculator.unit.ui.widget.UnitLayout;

import kotlin.jvm.functions.Function1;

/** Lambdas taking a list position, told apart by number: 7 hands the unit at that position to the row's onTypeSelected. */
public final class UnitTypeSelector {
    public final int id;
    public final UnitLayout layout;
    public final UnitEnum[] units;

    public UnitTypeSelector(int id, UnitLayout layout, UnitEnum[] units) {
        this.id = id;
        this.layout = layout;
        this.units = units;
    }

    public void invoke(int position) {
        if (id != 7) {
            throw new IllegalArgumentException("Unknown selector " + id);
        }
        // Read at call time, so a listener set after construction is still used. With none set,
        // the pick is dropped.
        Function1 onTypeSelected = layout.getOnTypeSelected();
        if (onTypeSelected != null) {
            onTypeSelected.invoke(units[position]);
        }
    }
}
