/*
 * Runs the unit converter screen. onViewCreated binds the views, restores the saved state, wires
 * the tab bar, both unit rows and the keypad, then calls render. Keys change input through press.
 * render evaluates the input, converts it from the selected row's unit to the other row's, draws
 * both rows and writes the whole state to preferences on every draw. Selecting the other row
 * carries the converted value over as its new input. A new category resets both units to that
 * category's first two.
 */
package com.zenrolio.calculator.unit

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.unit.databinding.FragmentUnitBinding
import com.zenrolio.calculator.unit.ui.widget.UnitLayout
import formatting.NumberFormats
import unnamed.CellClickListener
import unnamed.DecimalSymbol
import unnamed.NavigationIcon
import unnamed.TrigUnit
import unnamed.UnitCategory
import unnamed.UnitEnum
import unnamed.UnitState

/**
 * The unit converter: a category tab bar, two unit rows and a keypad. The keys write the selected
 * row's value; the other row shows it converted. The category, both units, the value and the selected
 * row are kept in the preferences, so the screen comes back as it was left.
 */
class UnitFragments : Fragment(R.layout.fragment_unit) {
    private var binding: FragmentUnitBinding? = null
    private lateinit var preferences: SharedPreferences
    private var category = UnitCategory.LENGTH
    /**
     * Index 0 is the top row and 1 the bottom. restore sets both before any render, which reads
     * them with !!.
     */
    private val units = arrayOfNulls<UnitEnum>(2)
    /**
     * Always 0 or 1. The other row is read as 1 - selectedRow.
     */
    private var selectedRow = 0
    /** The selected row's value as typed, in keypad tokens ('.' for the decimal key). */
    private var input = ""
    /** After another row is selected its shown value is the input, and the next key starts over. */
    private var replaceInput = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentUnitBinding.bind(view)
        this.binding = binding
        preferences = requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // restore runs before the tab bar is set up, because the initial tab index comes from the
        // restored category.
        restore()

        binding.tabBar.setNavigationIcon(NavigationIcon.valueOf(requireArguments().getString(ARG_NAVIGATION_ICON)!!))
        binding.tabBar.setTabs(ArrayList(UnitCategory.values().map { it.titleRes }), category.ordinal)
        binding.tabBar.onTabSelected = { index -> selectCategory(UnitCategory.values()[index]) }
        rows(binding).forEachIndexed { row, layout ->
            layout.onCellClicked = CellClickListener { selectRow(row) }
            layout.onTypeSelected = { unit: Any? ->
                units[row] = unit as UnitEnum
                render()
            }
        }
        // The decimal key's label follows the display separator, but press always writes '.', so
        // input keeps one form whatever the locale.
        val decimalSymbol = if (NumberFormats.current.decimalSeparator == ',') DecimalSymbol.COMMA else DecimalSymbol.POINT
        binding.keypadLayout.setDecimalSymbol(decimalSymbol)
        binding.keypadLayout.setOnKeyClick { key ->
            press(key.id)
            render()
        }
        render()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun rows(binding: FragmentUnitBinding): List<UnitLayout> =
        listOf(binding.unitValues.unitTop, binding.unitValues.unitBottom)

    private fun restore() {
        category = preferences.getString(KEY_CATEGORY, null)
            ?.let { name -> UnitCategory.values().firstOrNull { it.name == name } } ?: UnitCategory.LENGTH
        val categoryUnits = category.units
        // A saved unit name not found in the restored category falls back to the category's first
        // unit for the top row and its second for the bottom. A category needs at least two units.
        units[0] = categoryUnits.firstOrNull { (it as Enum<*>).name == preferences.getString(KEY_TOP_UNIT, null) } ?: categoryUnits[0]
        units[1] = categoryUnits.firstOrNull { (it as Enum<*>).name == preferences.getString(KEY_BOTTOM_UNIT, null) } ?: categoryUnits[1]
        selectedRow = preferences.getInt(KEY_SELECTED_ROW, 0)
        input = preferences.getString(KEY_INPUT, "")!!
    }

    private fun selectCategory(newCategory: UnitCategory) {
        // Reselecting the current tab keeps the chosen units. A new category replaces them with
        // its first two, and the input is kept.
        if (newCategory == category) return
        category = newCategory
        units[0] = newCategory.units[0]
        units[1] = newCategory.units[1]
        render()
    }

    private fun selectRow(row: Int) {
        if (row == selectedRow) return
        val shown = convertedValue()
        // The other row's converted value becomes the new input, with any '-' turned into the
        // keypad's minus token so it reads back like typed text. An empty other row gives an empty
        // input.
        input = if (shown != null) Evaluator.toPlainText(shown).replace("-", Evaluator.MINUS) else ""
        selectedRow = row
        // The carried-over value stays until the next key. A digit or '.' then starts a new
        // number, while an operator extends it.
        replaceInput = true
        render()
    }

    private fun press(keyId: Int) {
        val token = when (keyId) {
            R.id.keypad_0 -> "0"
            R.id.keypad_1 -> "1"
            R.id.keypad_2 -> "2"
            R.id.keypad_3 -> "3"
            R.id.keypad_4 -> "4"
            R.id.keypad_5 -> "5"
            R.id.keypad_6 -> "6"
            R.id.keypad_7 -> "7"
            R.id.keypad_8 -> "8"
            R.id.keypad_9 -> "9"
            R.id.keypad_comma -> "."
            R.id.keypad_plus -> Evaluator.PLUS
            R.id.keypad_minus -> Evaluator.MINUS
            R.id.keypad_mul -> Evaluator.TIMES
            R.id.keypad_div -> Evaluator.DIVIDE
            R.id.keypad_backspace -> {
                replaceInput = false
                input = input.dropLast(1)
                return
            }
            R.id.keypad_clear -> {
                replaceInput = false
                input = ""
                return
            }
            R.id.keypad_equals -> {
                // Equals replaces the expression with its result, e.g. 2+3 becomes 5. While the
                // input does not evaluate, it stays as it is.
                value()?.let { input = Evaluator.toPlainText(it).replace("-", Evaluator.MINUS) }
                return
            }
            else -> return
        }
        // E.g. after switching rows with 12.5 carried over, pressing 7 gives 7, while pressing +
        // gives 12.5+.
        if (replaceInput && (token[0].isDigit() || token == ".")) input = ""
        replaceInput = false
        // A second '.' in the current number is ignored. In 3+1.5 the trailing run is 1.5, so '.'
        // is dropped; in 1.5+2 the run is 2, so '.' is added.
        if (token == "." && input.takeLastWhile { it.isDigit() || it == '.' }.contains('.')) return
        input += token
    }

    /** The selected row's value: its input evaluated, or null while it is empty or unfinished. */
    private fun value(): Double? = try {
        if (input.isEmpty()) null else Evaluator(TrigUnit.DEG).evaluate(input)
    } catch (e: Exception) {
        null
    }

    private fun convertedValue(): Double? =
        value()?.let { UnitConverter.convert(it, units[selectedRow]!!, units[1 - selectedRow]!!) }

    private fun render() {
        // With no view, nothing is drawn or saved.
        val binding = binding ?: return
        val formatter = NumberFormats.current
        val converted = convertedValue()?.let { formatter.formatPlain(Evaluator.toPlainText(it)) } ?: ""
        rows(binding).forEachIndexed { row, layout ->
            layout.unitCategory = category
            val selected = row == selectedRow
            val text = if (selected) inputText() else converted
            layout.setUnitState(UnitState(selected, units[row]!!, text))
        }
        // State is saved on every draw, so the last drawn state is what restore reads back.
        preferences.edit()
            .putString(KEY_CATEGORY, category.name)
            .putString(KEY_TOP_UNIT, (units[0] as Enum<*>).name)
            .putString(KEY_BOTTOM_UNIT, (units[1] as Enum<*>).name)
            .putInt(KEY_SELECTED_ROW, selectedRow)
            .putString(KEY_INPUT, input)
            .apply()
    }

    /** The input as shown: each number in the display's separators, the operators as typed. */
    private fun inputText(): String {
        val formatter = NumberFormats.current
        val text = StringBuilder()
        var i = 0
        while (i < input.length) {
            val start = i
            // Each run of digits and '.' is formatted as one number, and every other character is
            // copied as typed. E.g. 1234.5+6 becomes the formatted 1234.5, then +, then the
            // formatted 6.
            while (i < input.length && (input[i].isDigit() || input[i] == '.')) i++
            if (i > start) text.append(formatter.formatPlain(input.substring(start, i))) else text.append(input[i++])
        }
        return text.toString()
    }

    companion object {
        private const val ARG_NAVIGATION_ICON = "navigation_icon"
        private const val PREFERENCES = "unit_converter"
        private const val KEY_CATEGORY = "category"
        private const val KEY_TOP_UNIT = "top_unit"
        private const val KEY_BOTTOM_UNIT = "bottom_unit"
        private const val KEY_SELECTED_ROW = "selected_row"
        private const val KEY_INPUT = "input"

        @JvmStatic
        fun create(navigationIcon: NavigationIcon): UnitFragments = UnitFragments().apply {
            arguments = Bundle().apply { putString(ARG_NAVIGATION_ICON, navigationIcon.name) }
        }
    }
}
