/*
 * Main activity of the paid build, used exactly as CalculatorMainActivity.
 */
package com.zenrolio.calculator.droidphone;

import main.CalculatorMainActivity;

public final class PaidCalculatorPlusMainActivity extends CalculatorMainActivity {
}
