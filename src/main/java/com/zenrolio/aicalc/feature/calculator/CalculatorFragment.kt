/*
 * Binds the calculator screen to CalculatorViewModel. Each key, toolbar or input-area callback
 * first changes the view model and then calls render, which redraws the whole screen from that
 * state. Services are resolved from the application's container when the view is created. A
 * calculation completed by a key press goes to the history store right after that press.
 */
package com.zenrolio.aicalc.feature.calculator

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenrolio.aicalc.feature.calculator.databinding.FragmentCalculatorAicalcBinding
import com.zenrolio.aicalc.feature.calculator.evaluator.Evaluator
import com.zenrolio.aicalc.feature.history.HistoryFragment
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.ApplicationDelegate
import feedback.FeedbackPlayer
import formatting.NumberFormats
import main.CalculatorMainActivity
import model.CalculatorHost
import model.DisplayText
import services.HistoryService
import unnamed.DecimalSymbol
import unnamed.InputMode
import unnamed.KeypadMode

/**
 * The calculator: the keypad builds the expression, the input area shows it with its live result,
 * the toolbar switches the keypad between basic and scientific.
 */
class CalculatorFragment : Fragment(R.layout.fragment_calculator_aicalc) {
    /**
     * The view model is scoped to this fragment, so it keeps the expression, memory and modes when
     * the view is rebuilt.
     */
    private val viewModel: CalculatorViewModel by viewModels()
    private var binding: FragmentCalculatorAicalcBinding? = null
    private lateinit var feedbackPlayer: FeedbackPlayer
    private lateinit var calculatorHost: CalculatorHost
    private lateinit var historyService: HistoryService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentCalculatorAicalcBinding.bind(view)
        this.binding = binding
        // The cast needs the application to be an ApplicationDelegate; otherwise it throws
        // ClassCastException.
        val container = (requireActivity().application as ApplicationDelegate).container
        feedbackPlayer = container.resolve(FeedbackPlayer::class.java)
        calculatorHost = container.resolve(CalculatorHost::class.java)
        historyService = container.resolve(HistoryService::class.java)
        // A calculation picked on the history screen comes back as its expression.
        requireActivity().supportFragmentManager.setFragmentResultListener(HistoryFragment.REQUEST_REUSE, viewLifecycleOwner) { _, result ->
            viewModel.reuse(result.getString(HistoryFragment.KEY_EXPRESSION)!!)
            render(false)
        }

        // Only a comma in the current format shows the comma symbol. The view model still stores a
        // point, and expressionText shows it through the current formatter.
        val decimalSymbol = if (NumberFormats.current.decimalSeparator == ',') DecimalSymbol.COMMA else DecimalSymbol.POINT
        binding.keypadLayout.setDecimalSymbol(decimalSymbol)
        binding.keypadLayout.setOnKeyClick { key ->
            feedbackPlayer.play(key)
            viewModel.press(key.id)
            // takeCompleted clears what it returns, so each = adds one history entry, and presses
            // that complete nothing add none.
            viewModel.takeCompleted()?.let { (expression, result) -> historyService.add(expression, result) }
            render(false)
        }
        // The safe cast makes these clicks do nothing when the host is not CalculatorMainActivity.
        binding.toolbar.onNavigationClick = { (activity as? CalculatorMainActivity)?.openDrawer() }
        binding.toolbar.onActionClick = { (activity as? CalculatorMainActivity)?.showHistory() }
        // Only this click renders with animation, and render lays out the keypad again only when
        // its mode differs.
        binding.toolbar.onModeSwitchClick = {
            viewModel.toggleKeypadMode()
            render(true)
        }
        with(binding.inputLayout) {
            onTrigUnitClick = {
                viewModel.toggleTrigUnit()
                render(false)
            }
            onMenuShowRequest = { menuType -> showContextMenu(menuType) }
            onExpressionCopyClick = { copy(viewModel.expressionText(NumberFormats.current)) }
            // render marks the result copyable only for a number, but this copies whatever
            // resultText gives, error text included.
            onResultCopyClick = { copy(resultText()) }
            onExpressionPasteClick = { paste() }
        }
        render(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(animate: Boolean) {
        // A callback that arrives after onDestroyView finds binding null and skips drawing.
        val binding = binding ?: return
        val formatter = NumberFormats.current
        val expressionText = viewModel.expressionText(formatter)
        val scientific = viewModel.keypadMode == KeypadMode.Scientific
        with(binding.inputLayout) {
            setExpression(expressionText)
            setResult(resultText())
            setResultCopyable(viewModel.result() is CalculatorResult.Value)
            val memory = viewModel.memory
            setMemoryVisible(memory != null)
            if (memory != null) {
                setMemoryValue(formatter.formatPlain(Evaluator.toPlainText(memory)))
            }
            setTrigUnit(viewModel.trigUnit)
            setTrigUnitVisible(scientific)
            setInputMode(if (scientific) InputMode.ADVANCED else InputMode.BASIC)
        }
        binding.toolbar.keypadMode = viewModel.keypadMode
        // Laying out again only on a mode change keeps ordinary key presses from rebuilding the
        // keypad.
        if (binding.keypadLayout.mode != viewModel.keypadMode) {
            binding.keypadLayout.mode = viewModel.keypadMode
            binding.keypadLayout.updateLayout(animate)
        }
        binding.keypadLayout.setSecondaryMode(viewModel.secondaryMode)
        // The host receives only the expression text; the other two parts are empty.
        calculatorHost.state.display = DisplayText.Parts(expressionText, "", "")
    }

    private fun resultText(): String = when (val result = viewModel.result()) {
        is CalculatorResult.Value -> NumberFormats.current.formatPlain(Evaluator.toPlainText(result.value))
        CalculatorResult.Error -> getString(R.string.calc_error)
        CalculatorResult.Empty -> ""
    }

    private fun copy(text: CharSequence) {
        requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    private fun paste() {
        // A missing clip, or one with no items, ends here without a change. coerceToText turns a
        // non-text item into text.
        val clip = requireContext().getSystemService(ClipboardManager::class.java)?.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(requireContext()).toString()
        val formatter = NumberFormats.current
        // A refused paste leaves the expression as it was, so only an accepted one redraws.
        if (viewModel.paste(text, formatter.decimalSeparator, formatter.groupingSeparator)) {
            render(false)
        }
    }
}
