/*
 * Exercises Evaluator, which parses the calculator's display strings into a double, with one
 * instance per call built for degrees or radians. Malformed input throws
 * IncompleteExpressionException, and mathematically undefined input throws ArithmeticException.
 * toPlainText writes a result back as text with twelve significant digits.
 */
package com.zenrolio.aicalc.feature.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator;
import com.zenrolio.aicalc.feature.calculator.evaluator.IncompleteExpressionException;

import org.junit.Test;

import unnamed.TrigUnit;

public class EvaluatorTest {
    private static double deg(String expression) {
        return new Evaluator(TrigUnit.DEG).evaluate(expression);
    }

    private static double rad(String expression) {
        return new Evaluator(TrigUnit.RAD).evaluate(expression);
    }

    @Test
    public void precedence() {
        assertEquals(14, deg("2+3\u00d74"), 0);
        assertEquals(1, deg("8\u00f72\u00f74"), 0);
        assertEquals(-6, deg("4\u22122\u00d75"), 0);
        // Powers group from the right: 3^2 = 9, then 2^9 = 512, not (2^3)^2 = 64.
        assertEquals(512, deg("2^3^2"), 0);
        // The leading minus applies after squaring: −(2²) = −4.
        assertEquals(-4, deg("\u22122\u00b2"), 0);
        assertEquals(0.5, deg("2^\u22121"), 0);
        // A number written before π multiplies it.
        assertEquals(2 * Math.PI, deg("2\u03c0"), 1e-12);
        assertEquals(6, deg("3!"), 0);
        // A minus right after × is a sign, so 5 × (−1) × (−1) = 5.
        assertEquals(5, deg("5\u00d7\u22121\u00d7\u22121"), 0);
    }

    @Test
    public void percent() {
        // After + or −, a percent is taken of the left operand: 10% of 200 is 20, which gives 220
        // and 180. After ×, the percent is just 0.1, so 200 × 0.1 = 20.
        assertEquals(220, deg("200+10%"), 1e-9);
        assertEquals(180, deg("200\u221210%"), 1e-9);
        assertEquals(20, deg("200\u00d710%"), 1e-9);
        assertEquals(0.5, deg("50%"), 0);
        // The percent applies before the square: 0.5² = 0.25.
        assertEquals(0.25, deg("50%\u00b2"), 1e-12);
    }

    @Test
    public void parentheses() {
        assertEquals(20, deg("(2+3)\u00d74"), 0);
        // Brackets written next to a number or to other brackets multiply: 2×7 = 14 and 2×3 = 6.
        assertEquals(14, deg("2(3+4)"), 0);
        assertEquals(6, deg("(2)(3)"), 0);
        // Unclosed brackets are closed at the end of the input, but an empty pair or a stray
        // closing bracket counts as incomplete.
        assertEquals(5, deg("((2+3"), 0);
        assertEquals(4, deg("\u221a(16"), 0);
        assertEquals(3, deg("\u221b(27)"), 1e-12);
        assertThrows(IncompleteExpressionException.class, () -> deg("()"));
        assertThrows(IncompleteExpressionException.class, () -> deg("2)"));
    }

    @Test
    public void angleUnits() {
        assertEquals(0.5, deg("sin(30)"), 1e-12);
        // Degree inputs at multiples of 90 must come out exactly 0, since the allowed delta is 0.
        assertEquals(0, deg("sin(180)"), 0);
        assertEquals(0, deg("cos(90)"), 0);
        assertEquals(1, deg("tan(45)"), 1e-12);
        assertEquals(90, deg("sin\u207b\u00b9(1)"), 1e-12);
        assertEquals(1, rad("sin(\u03c0\u00f72)"), 0);
        assertEquals(0, rad("sin(\u03c0)"), 0);
        assertEquals(Math.PI / 2, rad("sin\u207b\u00b9(1)"), 1e-12);
        assertEquals(0, deg("sinh(0)"), 0);
        assertEquals(3, deg("log\u2082(8)"), 1e-12);
        // tan at 90 degrees, or at π/2 radians, throws instead of returning a huge finite value.
        assertThrows(ArithmeticException.class, () -> deg("tan(90)"));
        assertThrows(ArithmeticException.class, () -> rad("tan(\u03c0\u00f72)"));
    }

    @Test
    public void errors() {
        assertThrows(ArithmeticException.class, () -> deg("5\u00f70"));
        assertThrows(ArithmeticException.class, () -> deg("0\u207b\u00b9"));
        assertThrows(ArithmeticException.class, () -> deg("\u221a(\u22121)"));
        assertThrows(ArithmeticException.class, () -> deg("ln(0)"));
        assertThrows(ArithmeticException.class, () -> deg("2.5!"));
        // 171! is too large for a double, so it throws; 2.5! throws because its argument is not a
        // whole number.
        assertThrows(ArithmeticException.class, () -> deg("171!"));
        assertThrows(IncompleteExpressionException.class, () -> deg("\u00d7"));
        assertThrows(IncompleteExpressionException.class, () -> deg("5+"));
        // A lone point and empty input both have no number to read.
        assertThrows(IncompleteExpressionException.class, () -> deg("."));
        assertThrows(IncompleteExpressionException.class, () -> deg(""));
    }

    @Test
    public void resultsAreWrittenWithTwelveSignificantDigits() {
        // Rounding to twelve significant digits hides the binary error in 0.1 + 0.2 and in 1/3.
        assertEquals("0.3", Evaluator.toPlainText(0.1 + 0.2));
        assertEquals("-2.5", Evaluator.toPlainText(-2.5));
        // Negative zero is printed without a sign.
        assertEquals("0", Evaluator.toPlainText(-0.0));
        assertEquals("123456789012", Evaluator.toPlainText(123456789012.0));
        // A twelve-digit value prints plainly; 1e12 needs thirteen digits, so it switches to
        // exponent form.
        assertEquals("1E12", Evaluator.toPlainText(1e12));
        assertEquals("1.5E-7", Evaluator.toPlainText(1.5e-7));
        assertEquals("0.333333333333", Evaluator.toPlainText(1.0 / 3));
    }
}
