/*
 * Robolectric test that drives the main calculator screen through its keys. It taps 1, 2, +, 3, ×,
 * 2 and expects the expression 12+3×2 with a live result of 18, because multiplication binds
 * first: 12 + 6. Pressing equals then moves 18 into the expression and empties the result. The
 * container's CalculatorHost state also shows 18.
 */
package com.zenrolio.aicalc.feature.calculator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.foundation.android.ApplicationDelegate;

import model.CalculatorHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreenTest {
    @Test
    public void keysBuildTheExpressionAndEqualsMakesTheResultTheExpression() {
        Activity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // Runs posted main-thread work so the screen is ready before the taps.
        ShadowLooper.idleMainLooper();
        for (int key : new int[]{R.id.keypad_1, R.id.keypad_2, R.id.keypad_plus, R.id.keypad_3, R.id.keypad_mul, R.id.keypad_2}) {
            activity.findViewById(key).performClick();
        }
        ShadowLooper.idleMainLooper();
        TextView expression = activity.findViewById(R.id.expression_view);
        TextView result = activity.findViewById(R.id.result_view);
        assertEquals("12+3\u00d72", expression.getText().toString());
        assertEquals("18", result.getText().toString());

        activity.findViewById(R.id.keypad_equals).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("18", expression.getText().toString());
        assertEquals("", result.getText().toString());
        // Checks the shared state the screen writes, not only the views.
        CalculatorHost host = ((ApplicationDelegate) activity.getApplication()).container.resolve(CalculatorHost.class);
        assertEquals("18", host.getState().display.text);
    }
}
