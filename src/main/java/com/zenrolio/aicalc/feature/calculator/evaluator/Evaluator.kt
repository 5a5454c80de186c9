/*
 * Parses and computes an expression in one recursive-descent pass. evaluate calls sum, which calls
 * product, then signed, power, postfix and primary; each level handles one binding strength and
 * asks the next tighter level for its operands. primary and group call sum again for parenthesized
 * text and function arguments. All levels share text and the cursor pos, which eat moves only past
 * a matched symbol, so calls on one instance must not overlap. Results pass through checked, which
 * turns NaN and infinities into ArithmeticException.
 */
package com.zenrolio.aicalc.feature.calculator.evaluator

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.acosh
import kotlin.math.asin
import kotlin.math.asinh
import kotlin.math.atan
import kotlin.math.atanh
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt
import kotlin.math.tanh
import unnamed.TrigUnit

/** The expression is unfinished or not well formed, so it has no value yet. */
class IncompleteExpressionException : Exception()

/**
 * Computes an expression as the calculator's keys write it: numbers with '.' (and 'E' for an
 * exponent), + − × ÷, ^, the postfix ² ³ ! % ⁻¹, π and e, and functions written with their opening
 * parenthesis (sin( √( ...).
 *
 * Rules: × and ÷ bind tighter than + and −; ^ binds tighter still and groups from the right; a
 * leading − negates what follows (−2² = −4); a number written next to a parenthesis, constant or
 * function multiplies it (2π); parentheses still open at the end close there. b% is b/100, but as
 * the right side of + or − it is that share of the left side (200+10% = 220). Angles of sin, cos,
 * tan and results of their inverses are in trigUnit.
 *
 * A math error (÷0, √ of a negative, tan 90°, ...) throws ArithmeticException; an unfinished
 * expression throws IncompleteExpressionException.
 */
class Evaluator(private val trigUnit: TrigUnit) {
    private var text = ""
    private var pos = 0

    /** A value, and whether it is a percentage that + or − applies to its left side. */
    private class Value(val number: Double, val percent: Boolean = false)

    /**
     * evaluate resets text and pos before each parse. Text that sum cannot take stays unread and
     * makes the expression incomplete, such as the closing parenthesis in "2)", which has none
     * open.
     */
    fun evaluate(expression: String): Double {
        text = expression
        pos = 0
        val value = sum()
        if (pos < text.length) throw IncompleteExpressionException()
        return value.number
    }

    private fun eat(symbol: String): Boolean {
        if (!text.startsWith(symbol, pos)) return false
        pos += symbol.length
        return true
    }

    /**
     * Adds and subtracts from left to right. The result never keeps the percent flag, so in
     * 200+10%+5% the 5% applies to 220: 220 + 220×0.05 = 231.
     */
    private fun sum(): Value {
        var left = product()
        while (true) {
            val sign = when {
                eat(PLUS) -> 1.0
                eat(MINUS) -> -1.0
                else -> return left
            }
            val right = product()
            // A percent right side is already divided by 100, so 200−10% gives an amount of
            // 200×0.1 = 20, and 180.
            val amount = if (right.percent) left.number * right.number else right.number
            left = Value(checked(left.number + sign * amount))
        }
    }

    /**
     * Multiplies and divides from left to right. A following digit, '.', '(', π, e or function key
     * also multiplies, so 2π and 3(4) are products. − is not an operand start, so 2−3 stays a
     * subtraction in sum.
     */
    private fun product(): Value {
        var left = signed()
        while (true) {
            left = when {
                eat(TIMES) -> Value(checked(left.number * signed().number))
                eat(DIVIDE) -> {
                    val divisor = signed().number
                    // Checked before dividing so the message names division by zero, not the
                    // out-of-range that the infinity would give.
                    if (divisor == 0.0) throw ArithmeticException("Division by zero")
                    Value(checked(left.number / divisor))
                }
                startsOperand() -> Value(checked(left.number * signed().number))
                else -> return left
            }
        }
    }

    private fun startsOperand(): Boolean {
        if (pos >= text.length) return false
        val c = text[pos]
        return c in '0'..'9' || c == '.' || c == '(' || text.startsWith(PI, pos) || text.startsWith(E, pos) ||
            FUNCTIONS.any { text.startsWith(it, pos) }
    }

    /**
     * The recursion lets minuses repeat (−−2 is 2), and since it wraps power, −2² is −(2²). The
     * percent flag survives negation, so 200+−10% still takes a share: 200 + 200×(−0.1) = 180.
     */
    private fun signed(): Value {
        if (eat(MINUS)) {
            val value = signed()
            return Value(-value.number, value.percent)
        }
        return power()
    }

    /**
     * The exponent is read by signed, which comes back through power, so ^ groups from the right
     * and takes a minus: 2^3^2 = 2^9 = 512, and 2^−1 = 0.5.
     */
    private fun power(): Value {
        val base = postfix()
        if (!eat(POWER)) return base
        return Value(checked(base.number.pow(signed().number)))
    }

    /**
     * Applies postfix keys left to right, so 3!² = 36. Only a trailing % leaves the percent flag
     * set, so 10%² is a plain 0.01. Percent is checked at once; the other results are checked when
     * the loop ends.
     */
    private fun postfix(): Value {
        var value = primary()
        var percent = false
        while (true) {
            if (eat(PERCENT)) {
                value = checked(value / 100)
                percent = true
                continue
            }
            value = when {
                eat(SQUARE) -> value * value
                eat(CUBE) -> value * value * value
                eat(FACTORIAL) -> factorial(value)
                eat(INVERSE) -> {
                    if (value == 0.0) throw ArithmeticException("Division by zero")
                    1 / value
                }
                else -> return Value(checked(value), percent)
            }
            percent = false
        }
    }

    /**
     * Tries π and e, then an opening parenthesis, then the function keys, and falls back to a
     * number. A function's result is checked, so ln(0) or √(−1) throws out of range.
     */
    private fun primary(): Double {
        if (pos >= text.length) throw IncompleteExpressionException()
        if (eat(PI)) return Math.PI
        if (eat(E)) return Math.E
        if (eat("(")) return group()
        for (function in FUNCTIONS) {
            if (eat(function)) return checked(apply(function, group()))
        }
        return number()
    }

    /** What follows an opening parenthesis, up to its closing one or the end. */
    private fun group(): Double {
        val value = sum().number
        // A missing closing parenthesis at the very end is accepted, so "(2+3" is 5.
        if (!eat(")") && pos < text.length) throw IncompleteExpressionException()
        return value
    }

    /**
     * Reads digits and dots, then an 'E' exponent only after at least one of them, with an
     * optional ASCII '-'. An empty or unreadable run, such as "." or "1.2.3", becomes incomplete.
     * So does a character that no level knows.
     */
    private fun number(): Double {
        val start = pos
        while (pos < text.length && (text[pos] in '0'..'9' || text[pos] == '.')) pos++
        if (pos > start && pos < text.length && text[pos] == 'E') {
            pos++
            if (pos < text.length && text[pos] == '-') pos++
            while (pos < text.length && text[pos] in '0'..'9') pos++
        }
        return text.substring(start, pos).toDoubleOrNull() ?: throw IncompleteExpressionException()
    }

    private fun apply(function: String, x: Double): Double = when (function) {
        SIN -> snapped(sin(toRadians(x)))
        COS -> snapped(cos(toRadians(x)))
        // cos is snapped first so that 90° counts as exactly zero and throws, instead of dividing
        // by a rounding error into a huge number.
        TAN -> {
            val cosine = snapped(cos(toRadians(x)))
            if (cosine == 0.0) throw ArithmeticException("tan of a right angle")
            snapped(sin(toRadians(x))) / cosine
        }
        ASIN -> fromRadians(asin(x))
        ACOS -> fromRadians(acos(x))
        ATAN -> fromRadians(atan(x))
        SINH -> sinh(x)
        COSH -> cosh(x)
        TANH -> tanh(x)
        ASINH -> asinh(x)
        ACOSH -> acosh(x)
        ATANH -> atanh(x)
        LN -> ln(x)
        LOG10 -> log10(x)
        LOG2 -> log2(x)
        SQRT -> sqrt(x)
        else -> cbrt(x)
    }

    /**
     * In DEG the angle is first reduced to within one turn. 450 becomes 90, so tan(450) throws
     * like tan(90); −90 stays −90 because % keeps the sign.
     */
    private fun toRadians(angle: Double) = if (trigUnit == TrigUnit.DEG) Math.toRadians(angle % 360) else angle

    private fun fromRadians(angle: Double) = if (trigUnit == TrigUnit.DEG) Math.toDegrees(angle) else angle

    /** sin and cos of whole turns and right angles come out a rounding error off zero: they are zero. */
    private fun snapped(value: Double) = if (abs(value) < 1e-15) 0.0 else value

    /**
     * 170 is the largest whole number whose factorial fits in a double. For 0 and 1 the loop is
     * empty and the product stays 1.
     */
    private fun factorial(n: Double): Double {
        if (n < 0 || n != floor(n) || n > 170) throw ArithmeticException("No factorial of $n")
        var product = 1.0
        for (i in 2..n.toInt()) product *= i
        return product
    }

    private fun checked(value: Double): Double {
        if (value.isNaN() || value.isInfinite()) throw ArithmeticException("Out of range")
        return value
    }

    companion object {
        const val PLUS = "+"
        const val MINUS = "\u2212"
        const val TIMES = "\u00d7"
        const val DIVIDE = "\u00f7"
        const val POWER = "^"
        const val SQUARE = "\u00b2"
        const val CUBE = "\u00b3"
        const val FACTORIAL = "!"
        const val PERCENT = "%"
        const val INVERSE = "\u207b\u00b9"
        const val PI = "\u03c0"
        const val E = "e"
        const val SIN = "sin("
        const val COS = "cos("
        const val TAN = "tan("
        const val ASIN = "sin\u207b\u00b9("
        const val ACOS = "cos\u207b\u00b9("
        const val ATAN = "tan\u207b\u00b9("
        const val SINH = "sinh("
        const val COSH = "cosh("
        const val TANH = "tanh("
        const val ASINH = "sinh\u207b\u00b9("
        const val ACOSH = "cosh\u207b\u00b9("
        const val ATANH = "tanh\u207b\u00b9("
        const val LN = "ln("
        const val LOG10 = "log("
        const val LOG2 = "log\u2082("
        const val SQRT = "\u221a("
        const val CBRT = "\u221b("

        /**
         * Each function key ends in its opening parenthesis, so none is a prefix of another:
         * "sin(" cannot match "sinh(" or the inverse form. The order of the list therefore does
         * not matter.
         */
        private val FUNCTIONS = listOf(
            SIN, COS, TAN, ASIN, ACOS, ATAN, SINH, COSH, TANH, ASINH, ACOSH, ATANH, LN, LOG10, LOG2, SQRT, CBRT
        )

        /**
         * A value as the display writes it, with '.' and '-': 12 significant digits, no trailing
         * zeros, and an exponent ("1.5E-7") below 10⁻⁶ and from 10¹² up.
         */
        @JvmStatic
        fun toPlainText(value: Double): String {
            // BigDecimal(value) is the double's exact binary value, rounded here to 12 significant
            // digits. precision − scale − 1 is the power of ten of the first digit. 1234.5 has
            // precision 5 and scale 1, giving 3, so it prints plain. 1.5e-7 rounds to 150000000000
            // with scale 18, giving −7, so the point moves 7 places and "1.5E-7" results.
            val rounded = BigDecimal(value).round(MathContext(12, RoundingMode.HALF_UP))
            // Zero returns here before the exponent arithmetic, and so does −0.0.
            if (rounded.signum() == 0) return "0"
            val exponent = rounded.precision() - rounded.scale() - 1
            if (exponent in -6..11) return rounded.stripTrailingZeros().toPlainString()
            return rounded.movePointLeft(exponent).stripTrailingZeros().toPlainString() + "E" + exponent
        }
    }
}
