/*
 * Calculator main activity variant whose configure step is left empty.
 */
package com.zenrolio.calculator.droidphone;

import main.CalculatorMainActivity;

public class PaidCalculatorMainActivity extends CalculatorMainActivity {
    @Override
    public final void configure() {}
}
