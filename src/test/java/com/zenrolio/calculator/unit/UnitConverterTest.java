/*
 * Tests the unit converter screen and the UnitConverter math. The helpers read a row's displayed
 * text and the window positions of views, and press() clicks keys in order, then drains the looper
 * once so conversions settle. The UI test types into the top row, switches the bottom row's unit
 * through its popup list, and types into the bottom row. It then checks that both rows come back
 * after the activity is destroyed and launched again. The math test covers factor units, offset
 * temperature scales and a round trip through every unit pair.
 */
package com.zenrolio.calculator.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.unit.ui.widget.UnitLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    private static String value(UnitActivity activity, int rowId) {
        UnitLayout row = activity.findViewById(rowId);
        return ((TextView) row.findViewById(R.id.unit_input)).getText().toString();
    }

    private static int topOf(UnitActivity activity, int id) {
        int[] at = new int[2];
        // getLocationInWindow fills x then y, and only y is used.
        activity.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    private static int bottomOf(UnitActivity activity, int id) {
        // The bottom edge is the top plus the laid-out height, in the same window coordinates as
        // the keypad's top.
        return topOf(activity, id) + activity.findViewById(id).getHeight();
    }

    private static void press(UnitActivity activity, int... keyIds) {
        for (int keyId : keyIds) {
            activity.findViewById(keyId).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typedValueConvertsIntoTheOtherRowAndTheScreenComesBackAsLeft() {
        ActivityController<UnitActivity> controller = AppLauncher.start(UnitActivity.class, null);
        UnitActivity activity = controller.get();
        // On the default 320x470dp screen both rows show above the keypad.
        assertTrue(bottomOf(activity, R.id.unit_bottom) <= topOf(activity, R.id.keypad_layout));
        // Length: millimetres over centimetres.
        press(activity, R.id.keypad_2, R.id.keypad_5);
        assertEquals("25", value(activity, R.id.unit_top));
        // 25 mm in the top row is 2.5 cm in the bottom row.
        assertEquals("2.5", value(activity, R.id.unit_bottom));

        // The bottom row's unit becomes metres through its popup list.
        activity.findViewById(R.id.unit_bottom).findViewById(R.id.unit_container).performClick();
        ShadowLooper.idleMainLooper();
        android.view.View content = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the ListView itself or a container whose first child is
        // the list.
        ListView list = content instanceof ListView ? (ListView) content : (ListView) ((android.view.ViewGroup) content).getChildAt(0);
        // The list offers every LengthUnit.
        assertEquals(LengthUnit.values().length, list.getAdapter().getCount());
        // Position 2 is metres, so 25 mm becomes 0.025 m.
        list.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("0.025", value(activity, R.id.unit_bottom));

        // Typing into the selected bottom row converts back into the top one.
        activity.findViewById(R.id.unit_bottom).performClick();
        press(activity, R.id.keypad_3);
        // Clicking the bottom row makes it the typing target, and it stays selected after the key
        // press.
        assertTrue(activity.findViewById(R.id.unit_bottom).isSelected());
        // 3 m typed in the bottom row converts back to 3000 mm, shown grouped.
        assertEquals("3,000", value(activity, R.id.unit_top));

        // This is a full teardown rather than a recreation, so the values seen afterwards must
        // come from stored state; the bottom row keeps the raw 3 as typed.
        controller.pause().stop().destroy();
        activity = AppLauncher.start(UnitActivity.class, null).get();
        assertEquals("3", value(activity, R.id.unit_bottom));
        assertEquals("3,000", value(activity, R.id.unit_top));
    }

    @Test
    public void factorUnitsTemperaturesAndRoundTripsConvert() {
        assertEquals(2.54, UnitConverter.convert(1, LengthUnit.INCH, LengthUnit.CENTIMETER), 1e-12);
        assertEquals(1, UnitConverter.convert(1609.344, LengthUnit.METER, LengthUnit.MILE), 1e-12);
        // 1 ha is 10000 m², compared as 100 after dividing by 100.
        assertEquals(100, UnitConverter.convert(1, AreaUnit.HECTARE, AreaUnit.SQUARE_METER) / 100, 1e-9);

        // Temperatures need an offset as well as a factor: 100 °C is 212 °F, −40 is the same on
        // both scales, and 0 K is −459.67 °F.
        assertEquals(212, UnitConverter.convert(100, TemperatureUnit.CELSIUS, TemperatureUnit.FAHRENHEIT), 1e-9);
        assertEquals(-40, UnitConverter.convert(-40, TemperatureUnit.FAHRENHEIT, TemperatureUnit.CELSIUS), 1e-9);
        assertEquals(273.15, UnitConverter.convert(0, TemperatureUnit.CELSIUS, TemperatureUnit.KELVIN), 1e-9);
        assertEquals(-459.67, UnitConverter.convert(0, TemperatureUnit.KELVIN, TemperatureUnit.FAHRENHEIT), 1e-9);

        // 37.5 is converted to every unit of its category and back, and every pair, including a
        // unit with itself, must return within 1e-9.
        for (unnamed.UnitCategory category : unnamed.UnitCategory.values()) {
            for (unnamed.UnitEnum from : category.getUnits()) {
                for (unnamed.UnitEnum to : category.getUnits()) {
                    double there = UnitConverter.convert(37.5, from, to);
                    assertEquals(37.5, UnitConverter.convert(there, to, from), 1e-9);
                }
            }
        }
    }
}
