/*
 * Drives CalculatorViewModel with keypad ids, as taps would, and checks three outputs: the
 * expression string, the live result from result() and the memory. The expression keeps a point as
 * its decimal mark. expressionText and formatPlain render it through a NumberFormatter, whose
 * locale and separator settings pick the grouping and decimal characters. The result is a Value
 * while the expression evaluates, Empty while it is incomplete or just after equals, and Error
 * when evaluation fails.
 */
package com.zenrolio.aicalc.feature.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrolio.calculator.decimal.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import grouping.ThousandsSeparatorSettings;

import model.NumberFormatter;

import org.junit.Test;

import separators.DecimalSeparatorSettings;

public class CalculatorViewModelTest {
    /**
     * These formatters get no settings objects, so the locale alone decides the output: US renders
     * 12,345.5 and GERMAN renders 12.345,5 in the separator test.
     */
    private static final NumberFormatter US = new NumberFormatter(Locale.US, new DecimalFormatSymbols(Locale.US), null, null, false);
    private static final NumberFormatter GERMAN = new NumberFormatter(Locale.GERMANY, new DecimalFormatSymbols(Locale.GERMANY), null, null, false);

    /** The en-US format with the separators chosen in Settings (their codes). */
    private static NumberFormatter usWith(int decimal, int thousands) {
        // The anonymous subclasses override getSeparator, so the formatter sees exactly the codes
        // passed in.
        return new NumberFormatter(Locale.US, new DecimalFormatSymbols(Locale.US),
            new DecimalSeparatorSettings(null) {
                @Override
                public int getSeparator() {
                    return decimal;
                }
            },
            new ThousandsSeparatorSettings(null) {
                @Override
                public int getSeparator() {
                    return thousands;
                }
            }, false);
    }

    /**
     * Presses the keys in order on one instance and returns it, so calls chain and state carries
     * over from call to call.
     */
    private static CalculatorViewModel press(CalculatorViewModel viewModel, int... keys) {
        for (int key : keys) {
            viewModel.press(key);
        }
        return viewModel;
    }

    private static double value(CalculatorViewModel viewModel) {
        // The cast throws ClassCastException when the result is Empty or Error, so use this only
        // where the expression evaluates.
        return ((CalculatorResult.Value) viewModel.result()).getValue();
    }

    @Test
    public void keysEditTheExpression() {
        // The leading comma gives "0.", and the second comma is dropped because the number already
        // has a point. Multiply replaces the plus typed just before it, and minus after multiply
        // becomes the sign of 2, so 0.5×−2 = −1.
        CalculatorViewModel viewModel = press(new CalculatorViewModel(),
            R.id.keypad_comma, R.id.keypad_5, R.id.keypad_comma, R.id.keypad_plus, R.id.keypad_mul, R.id.keypad_minus, R.id.keypad_2);
        assertEquals("0.5\u00d7\u22122", viewModel.getExpression());
        assertEquals(-1, value(viewModel), 0);
        // The two backspaces remove 2 and its sign. The paren key opens a bracket, then after 4 it
        // closes it.
        press(viewModel, R.id.keypad_backspace, R.id.keypad_backspace, R.id.keypad_paren, R.id.keypad_4, R.id.keypad_paren);
        assertEquals("0.5\u00d7(4)", viewModel.getExpression());
        // Equals replaces the expression with its value, 0.5×4 = 2, and the live result is Empty
        // until the expression changes.
        press(viewModel, R.id.keypad_equals);
        assertEquals("2", viewModel.getExpression());
        assertEquals(CalculatorResult.Empty.INSTANCE, viewModel.result());
        // An operator typed after a result continues from that result: 2+1 = 3.
        press(viewModel, R.id.keypad_plus, R.id.keypad_1);
        assertEquals(3, value(viewModel), 0);
        // A digit typed after equals starts a new expression instead of appending to 3.
        press(viewModel, R.id.keypad_equals, R.id.keypad_7);
        assertEquals("7", viewModel.getExpression());
        press(viewModel, R.id.keypad_clear);
        assertEquals("", viewModel.getExpression());
    }

    @Test
    public void secondFunctionsAndAngleUnit() {
        // 2nd turns sin into its inverse. The default unit is degrees, so the inverse sine of 1 is
        // 90; toggleTrigUnit re-evaluates the same expression as π/2.
        CalculatorViewModel viewModel = press(new CalculatorViewModel(), R.id.keypad_2nd, R.id.keypad_sin, R.id.keypad_1);
        assertEquals(90, value(viewModel), 1e-9);
        viewModel.toggleTrigUnit();
        assertEquals(Math.PI / 2, value(viewModel), 1e-9);
        // Pressed plainly, this key gives 3 for 8 (2³ = 8); after 2nd it gives 2 for 100 (10² =
        // 100).
        press(viewModel, R.id.keypad_clear, R.id.keypad_log10, R.id.keypad_8);
        assertEquals(3, value(viewModel), 1e-12);
        press(viewModel, R.id.keypad_clear, R.id.keypad_2nd, R.id.keypad_log10, R.id.keypad_1, R.id.keypad_0, R.id.keypad_0);
        assertEquals(2, value(viewModel), 1e-12);
    }

    @Test
    public void memory() {
        // M+ stores 5, then two M− presses with 8 give 5 − 8 − 8 = −11.
        CalculatorViewModel viewModel = press(new CalculatorViewModel(), R.id.keypad_5, R.id.keypad_m_plus, R.id.keypad_clear,
            R.id.keypad_8, R.id.keypad_m_minus, R.id.keypad_m_minus);
        assertEquals(-11, viewModel.getMemory(), 0);
        // A negative recalled value is put in brackets so that it reads as one operand.
        press(viewModel, R.id.keypad_mul, R.id.keypad_mr);
        assertEquals("8\u00d7(\u221211)", viewModel.getExpression());
        // Recall straight after a digit multiplies: 2(−11) = −22.
        press(viewModel, R.id.keypad_clear, R.id.keypad_2, R.id.keypad_mr);
        assertEquals(-22, value(viewModel), 0);
        // An expression with no value, just "+", leaves the memory unchanged under M+.
        press(viewModel, R.id.keypad_clear, R.id.keypad_plus, R.id.keypad_m_plus);
        assertEquals(-11, viewModel.getMemory(), 0);
        press(viewModel, R.id.keypad_mc);
        assertNull(viewModel.getMemory());
    }

    @Test
    public void resultsThatCannotBeComputed() {
        // A lone operator is incomplete, so the result is Empty rather than Error.
        CalculatorViewModel viewModel = press(new CalculatorViewModel(), R.id.keypad_mul);
        assertEquals(CalculatorResult.Empty.INSTANCE, viewModel.result());
        press(viewModel, R.id.keypad_clear, R.id.keypad_5, R.id.keypad_div, R.id.keypad_0);
        assertEquals(CalculatorResult.Error.INSTANCE, viewModel.result());
        // Equals on a failing expression keeps the expression as typed instead of replacing it.
        press(viewModel, R.id.keypad_equals);
        assertEquals("5\u00f70", viewModel.getExpression());
    }

    @Test
    public void displayFollowsTheSeparatorsAndPasteReadsThem() {
        // Types 12345.5−1. The stored expression keeps a point, and each formatter adds its own
        // grouping and decimal mark.
        CalculatorViewModel viewModel = press(new CalculatorViewModel(), R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4,
            R.id.keypad_5, R.id.keypad_comma, R.id.keypad_5, R.id.keypad_minus, R.id.keypad_1);
        assertEquals("12,345.5\u22121", viewModel.expressionText(US));
        assertEquals("12.345,5\u22121", viewModel.expressionText(GERMAN));
        // formatPlain also swaps both hyphens of the exponent form for the same minus character
        // that the expression uses.
        assertEquals("\u22121.5E\u22127", US.formatPlain("-1.5E-7"));
        // A separator left at its default gives way where both would be one character.
        assertEquals("1.234,5", usWith(DecimalSeparatorSettings.COMMA, ThousandsSeparatorSettings.DEFAULT).formatPlain("1234.5"));
        assertEquals("1.234,5", usWith(DecimalSeparatorSettings.DEFAULT, ThousandsSeparatorSettings.POINT).formatPlain("1234.5"));
        // paste takes the decimal mark first and the grouping mark second, so with ',' and '.' the
        // text 1.234,5 reads as 1234.5, and * is accepted as multiply.
        assertTrue(press(new CalculatorViewModel(), R.id.keypad_clear).paste("1.234,5 * 2", ',', '.'));
        // Text that is not an expression is refused, and paste returns false.
        assertFalse(new CalculatorViewModel().paste("abc", '.', ','));
        CalculatorViewModel pasted = new CalculatorViewModel();
        pasted.paste("1.234,5 * 2", ',', '.');
        // 1234.5 × 2 = 2469.
        assertEquals(2469, value(pasted), 1e-9);
    }
}
