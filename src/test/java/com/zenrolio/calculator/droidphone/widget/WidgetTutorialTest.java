/*
 * Opens the widget tutorial with the dark theme passed as an extra. It checks that each step from
 * the string array is laid out as a number view followed by a text view, that the theme resolves
 * as not light, and that the add-widget button finishes the activity.
 */
package com.zenrolio.calculator.droidphone.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTutorialTest {
    @Test
    public void tutorialNumbersTheStepsInTheThemeSettingsPassesAndItsButtonCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetTutorialActivity.class).putExtra("EXTRA_THEME", "material_dark");
        WidgetTutorialActivity activity = AppLauncher.start(WidgetTutorialActivity.class, intent).get();

        ViewGroup steps = activity.findViewById(R.id.steps_container);
        String[] texts = activity.getResources().getStringArray(R.array.widget_tutorial_steps);
        // Two views per step means child 0 is the first number, "1.", and child 3 is the second
        // step's text.
        assertEquals(texts.length * 2, steps.getChildCount());
        assertEquals("1.", ((TextView) steps.getChildAt(0)).getText().toString());
        assertEquals(texts[1], ((TextView) steps.getChildAt(3)).getText().toString());
        android.util.TypedValue dark = new android.util.TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, dark, true);
        // isLightTheme resolving to 0 shows that the material_dark extra was applied.
        assertEquals(0, dark.data);

        activity.findViewById(R.id.add_widget_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
