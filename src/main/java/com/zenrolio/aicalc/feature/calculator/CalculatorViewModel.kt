/*
 * Keeps the input as a list of tokens, one per key press, turns key ids into edits of that list,
 * and has Evaluator compute the joined string. The evaluated flag marks a list that holds the last
 * = result. A number, function or parenthesis then replaces that result, while an operator or
 * postfix goes on from it. A calculation finished by = waits in completed until the screen takes
 * it for history.
 */
package com.zenrolio.aicalc.feature.calculator

import androidx.lifecycle.ViewModel
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.CBRT
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.DIVIDE
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.MINUS
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.PLUS
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.POWER
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator.Companion.TIMES
import com.zenrolio.aicalc.feature.calculator.evaluator.IncompleteExpressionException
import com.zenrolio.calculator.decimal.R
import model.NumberFormatter
import unnamed.KeypadMode
import unnamed.TrigUnit

/** What the result field shows: nothing, an error, or the expression's value. */
sealed class CalculatorResult {
    object Empty : CalculatorResult()
    object Error : CalculatorResult()
    class Value(val value: Double) : CalculatorResult()
}

/**
 * The calculator's state and what each key does to it: the expression (one entry per key press), the
 * keypad mode, the 2nd switch, the angle unit and the memory.
 */
class CalculatorViewModel : ViewModel() {
    /**
     * Each entry is what one key wrote, so backspace removes a whole function or operator at once.
     * paste, reuse and tokensOf split text into the same kind of entries.
     */
    val tokens = mutableListOf<String>()
    var keypadMode = KeypadMode.Basic
        private set
    var trigUnit = TrigUnit.DEG
        private set
    var secondaryMode = false
        private set
    /** null while the memory holds nothing. */
    var memory: Double? = null
        private set

    /** The calculation = last completed (expression, result), until the history takes it. */
    private var completed: Pair<String, String>? = null

    /** After =, the expression is the result: a new number starts over, an operator goes on from it. */
    private var evaluated = false

    val expression: String
        get() = tokens.joinToString("")

    fun press(keyId: Int) {
        when (keyId) {
            R.id.keypad_0 -> inputDigit("0")
            R.id.keypad_1 -> inputDigit("1")
            R.id.keypad_2 -> inputDigit("2")
            R.id.keypad_3 -> inputDigit("3")
            R.id.keypad_4 -> inputDigit("4")
            R.id.keypad_5 -> inputDigit("5")
            R.id.keypad_6 -> inputDigit("6")
            R.id.keypad_7 -> inputDigit("7")
            R.id.keypad_8 -> inputDigit("8")
            R.id.keypad_9 -> inputDigit("9")
            R.id.keypad_comma -> inputPoint()
            R.id.keypad_plus -> inputOperator(PLUS)
            R.id.keypad_minus -> inputOperator(MINUS)
            R.id.keypad_mul -> inputOperator(TIMES)
            R.id.keypad_div -> inputOperator(DIVIDE)
            R.id.keypad_xn -> inputOperator(POWER)
            R.id.keypad_percent -> inputPostfix(Evaluator.PERCENT)
            R.id.keypad_x2 -> inputPostfix(Evaluator.SQUARE)
            R.id.keypad_x3 -> inputPostfix(Evaluator.CUBE)
            R.id.keypad_factorial -> inputPostfix(Evaluator.FACTORIAL)
            R.id.keypad_invert -> inputPostfix(Evaluator.INVERSE)
            R.id.keypad_paren -> inputParenthesis()
            R.id.keypad_pi -> inputOperand(Evaluator.PI)
            R.id.keypad_e -> inputOperand(Evaluator.E)
            R.id.keypad_sin -> inputOperand(if (secondaryMode) Evaluator.ASIN else Evaluator.SIN)
            R.id.keypad_cos -> inputOperand(if (secondaryMode) Evaluator.ACOS else Evaluator.COS)
            R.id.keypad_tan -> inputOperand(if (secondaryMode) Evaluator.ATAN else Evaluator.TAN)
            R.id.keypad_sinh -> inputOperand(if (secondaryMode) Evaluator.ASINH else Evaluator.SINH)
            R.id.keypad_cosh -> inputOperand(if (secondaryMode) Evaluator.ACOSH else Evaluator.COSH)
            R.id.keypad_tanh -> inputOperand(if (secondaryMode) Evaluator.ATANH else Evaluator.TANH)
            R.id.keypad_ln -> inputOperand(Evaluator.LN)
            R.id.keypad_log10 -> inputOperand(if (secondaryMode) Evaluator.LOG2 else Evaluator.LOG10)
            R.id.keypad_sqrt -> inputOperand(Evaluator.SQRT)
            R.id.keypad_cbrt -> inputOperand(CBRT)
            // 2nd stays on until it is pressed again; using a function does not reset it.
            R.id.keypad_2nd -> secondaryMode = !secondaryMode
            R.id.keypad_backspace -> {
                // Backspace after = turns the result into an ordinary number and removes its last
                // character.
                evaluated = false
                tokens.removeLastOrNull()
            }
            R.id.keypad_clear -> {
                evaluated = false
                tokens.clear()
            }
            R.id.keypad_equals -> equals()
            R.id.keypad_mc -> memory = null
            R.id.keypad_m_plus -> addToMemory(1.0)
            R.id.keypad_m_minus -> addToMemory(-1.0)
            R.id.keypad_mr -> recallMemory()
        }
    }

    fun toggleKeypadMode() {
        keypadMode = if (keypadMode == KeypadMode.Basic) KeypadMode.Scientific else KeypadMode.Basic
    }

    fun toggleTrigUnit() {
        trigUnit = if (trigUnit == TrigUnit.DEG) TrigUnit.RAD else TrigUnit.DEG
    }

    /** The live result: nothing while the expression is a lone number or unfinished. */
    fun result(): CalculatorResult {
        // all is true for an empty string, so an empty expression gives Empty, and so does a shown
        // = result. For example, 3.5 gives Empty, but 3.5 × 2 is evaluated.
        if (evaluated || expression.all { it in '0'..'9' || it == '.' }) return CalculatorResult.Empty
        return evaluate()
    }

    private fun evaluate(): CalculatorResult = try {
        CalculatorResult.Value(Evaluator(trigUnit).evaluate(expression))
    } catch (e: IncompleteExpressionException) {
        CalculatorResult.Empty
    } catch (e: ArithmeticException) {
        CalculatorResult.Error
    }

    /** The expression as the display shows it, its numbers in the formatter's separators. */
    fun expressionText(formatter: NumberFormatter): String {
        val expression = expression
        val text = StringBuilder()
        var i = 0
        while (i < expression.length) {
            val start = i
            // A run of number characters is formatted as one number, such as 1234.5, and every
            // other character is copied as it is. '-' counts only right after E, so 1.5E-7 stays
            // one run.
            while (i < expression.length && isNumberChar(expression, i)) i++
            if (i > start) text.append(formatter.formatPlain(expression.substring(start, i))) else text.append(expression[i++])
        }
        return text.toString()
    }

    private fun isNumberChar(expression: String, i: Int): Boolean {
        val c = expression[i]
        return c in '0'..'9' || c == '.' || c == 'E' || (c == '-' && i > 0 && expression[i - 1] == 'E')
    }

    /**
     * Pasted text goes in when the keys could have typed it (digits, separators, + − × ÷, parentheses,
     * %); other text is refused.
     */
    fun paste(text: String, decimalSeparator: Char, groupingSeparator: Char): Boolean {
        val pasted = mutableListOf<String>()
        // Every character is checked before tokens change, so one unknown character refuses the
        // whole text and leaves the expression as it was.
        for (c in text.trim()) {
            when {
                c in '0'..'9' -> pasted.add(c.toString())
                // With '.' as the decimal and ',' as the grouping separator, "1,234.5" yields
                // tokens 1 2 3 4 . 5. A decimal ',' would be stored as '.' as well.
                c == decimalSeparator -> pasted.add(".")
                c == groupingSeparator || c == ' ' -> Unit
                c == '+' -> pasted.add(PLUS)
                c == '-' || c == '\u2212' -> pasted.add(MINUS)
                c == '*' || c == '\u00d7' -> pasted.add(TIMES)
                c == '/' || c == '\u00f7' -> pasted.add(DIVIDE)
                c == '(' || c == ')' || c == '%' -> pasted.add(c.toString())
                else -> return false
            }
        }
        // Text made of nothing but separators or spaces adds nothing and counts as refused.
        if (pasted.isEmpty()) return false
        startOperand()
        tokens.addAll(pasted)
        return true
    }

    private fun startOperand() {
        // After =, the result is dropped before the new operand goes in.
        if (evaluated) tokens.clear()
        evaluated = false
    }

    private fun inputDigit(digit: String) {
        startOperand()
        tokens.add(digit)
    }

    private fun inputPoint() {
        startOperand()
        // The trailing run of single-character number tokens is the number being typed.
        val number = tokens.takeLastWhile { it.length == 1 && (it[0] in '0'..'9' || it == "." || it == "E" || it == "-") }
        // A second point, or a point in an exponent, is ignored.
        if (number.contains(".") || number.contains("E")) return
        // A point with no digits before it, as on an empty expression or right after =, is written
        // as 0.
        if (number.isEmpty()) tokens.add("0")
        tokens.add(".")
    }

    private fun inputOperand(operand: String) {
        startOperand()
        tokens.add(operand)
    }

    /** An operator after another replaces it, except a − that makes the next number negative. */
    private fun inputOperator(operator: String) {
        // There is no startOperand here, so an operator after = continues from the result.
        evaluated = false
        val last = tokens.lastOrNull()
        // Examples: 5× then − gives 5×−, 5+ then − gives 5−, 5− then × gives 5×, and 5×− then +
        // gives 5×+, since only the last token is ever replaced.
        if (last in BINARY_OPERATORS && !(operator == MINUS && last != PLUS && last != MINUS)) {
            tokens[tokens.size - 1] = operator
        } else {
            tokens.add(operator)
        }
    }

    private fun inputPostfix(postfix: String) {
        evaluated = false
        tokens.add(postfix)
    }

    /** Closes a parenthesis when one is open and a value precedes; else opens one. */
    private fun inputParenthesis() {
        // Open parentheses are the tokens ending in "(", which includes function tokens that end
        // that way, minus the closing ones. So (2+3 has one open and gets ")", while (2+ opens
        // another.
        val open = tokens.count { it.endsWith("(") } - tokens.count { it == ")" }
        val last = tokens.lastOrNull()
        if (!evaluated && open > 0 && last != null && !last.endsWith("(") && last !in BINARY_OPERATORS) {
            tokens.add(")")
        } else {
            inputOperand("(")
        }
    }

    /** The calculation the last = completed, once: the expression and its result, as stored text. */
    fun takeCompleted(): Pair<String, String>? = completed.also { completed = null }

    /** Puts a stored expression back, split into the tokens the keys would have written. */
    fun reuse(text: String) {
        tokens.clear()
        evaluated = false
        var i = 0
        while (i < text.length) {
            // The first MULTI_CHAR_TOKENS entry that matches at i wins, so an entry must come
            // before any other entry that is its prefix. Anything else becomes a one-character
            // token.
            val token = MULTI_CHAR_TOKENS.firstOrNull { text.startsWith(it, i) } ?: text[i].toString()
            tokens.add(token)
            i += token.length
        }
    }

    private fun equals() {
        // Only a value changes state; Empty or Error leaves the expression for the user to finish
        // or edit.
        val result = evaluate()
        if (result is CalculatorResult.Value) {
            // result() is Empty for a lone number or a repeated =, so those never go to history.
            if (result() is CalculatorResult.Value) completed = expression to Evaluator.toPlainText(result.value)
            tokens.clear()
            tokens.addAll(tokensOf(result.value))
            evaluated = true
        }
    }

    private fun addToMemory(sign: Double) {
        // evaluate is used rather than result, so a lone number such as 7 is added too; unfinished
        // or failing input leaves memory unchanged. For example, empty memory with 2+3 then M−
        // gives -5.0, and a later M+ of 5 gives 0.0, which is not null and still shows.
        val value = (evaluate() as? CalculatorResult.Value)?.value ?: return
        memory = (memory ?: 0.0) + sign * value
    }

    /** The memory's value goes in as a number; a negative one in parentheses, after a number with ×. */
    private fun recallMemory() {
        val memory = memory ?: return
        startOperand()
        val last = tokens.lastOrNull()
        // After a digit or point, MR multiplies, so 4 then MR gives 4 × the memory. A negative
        // memory is wrapped as (−value).
        if (last != null && last.length == 1 && (last[0] in '0'..'9' || last == ".")) tokens.add(TIMES)
        if (memory < 0) {
            tokens.add("(")
            tokens.addAll(tokensOf(memory))
            tokens.add(")")
        } else {
            tokens.addAll(tokensOf(memory))
        }
    }

    /**
     * One token per character. A leading '-' becomes MINUS, so the value reads as if the minus key
     * wrote it, while an inner '-' after E stays '-', as expressionText expects.
     */
    private fun tokensOf(value: Double): List<String> =
        Evaluator.toPlainText(value).mapIndexed { i, c -> if (i == 0 && c == '-') MINUS else c.toString() }

    private companion object {
        /**
         * inputOperator replaces these operators, and after one of them a parenthesis opens
         * instead of closing.
         */
        val BINARY_OPERATORS = setOf(PLUS, MINUS, TIMES, DIVIDE, POWER)
        val MULTI_CHAR_TOKENS = listOf(
            Evaluator.ASINH, Evaluator.ACOSH, Evaluator.ATANH, Evaluator.ASIN, Evaluator.ACOS, Evaluator.ATAN,
            Evaluator.SINH, Evaluator.COSH, Evaluator.TANH, Evaluator.SIN, Evaluator.COS, Evaluator.TAN,
            Evaluator.LN, Evaluator.LOG10, Evaluator.LOG2, Evaluator.SQRT, Evaluator.CBRT, Evaluator.INVERSE
        )
    }
}
