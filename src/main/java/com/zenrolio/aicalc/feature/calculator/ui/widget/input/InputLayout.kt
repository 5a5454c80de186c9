/*
 * A compound view holding the expression editor, the result display, the trig-unit switch, the
 * memory indicator and a text-size helper. Taps, copy, paste and long presses from the children
 * are passed out through nullable callbacks, and display state comes in only through the setters.
 * Menu requests never open a popup themselves: they only call onMenuShowRequest with the menu
 * type. The popup appears only when showContextMenu is called, so with no callback set, long
 * presses show nothing.
 */
package com.zenrolio.aicalc.feature.calculator.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.zenrolio.aicalc.feature.calculator.databinding.ViewInputLayoutBinding
import com.zenrolio.calculator.decimal.R
import unnamed.InputMenuType
import unnamed.InputMode
import unnamed.PopupMenuBuilder
import unnamed.TrigUnit

class InputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInputLayoutBinding
    var onExpressionCopyClick: (() -> Unit)? = null
    var onExpressionPasteClick: (() -> Unit)? = null
    var onResultCopyClick: (() -> Unit)? = null
    var onTrigUnitClick: (() -> Unit)? = null
    var onMenuShowRequest: ((InputMenuType) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_input_layout, this)
        binding = ViewInputLayoutBinding.bind(this)

        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.input_layout_horizontal_padding)
        // Only the horizontal padding is replaced; top and bottom keep whatever the attributes
        // set.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        binding.trigUnitSwitchView.setOnClickListener { onTrigUnitClick?.invoke() }
        // Returning true consumes the long press. It raises the same EXPRESSION request that the
        // expression view raises itself.
        binding.expressionContainer.setOnLongClickListener {
            onMenuShowRequest?.invoke(InputMenuType.EXPRESSION)
            true
        }
        binding.resultView.setOnCopyClick { onResultCopyClick?.invoke() }
        binding.expressionView.setOnCopyClick { onExpressionCopyClick?.invoke() }
        binding.expressionView.setOnPasteClick { onExpressionPasteClick?.invoke() }
        binding.expressionView.setOnMenuShowRequest { onMenuShowRequest?.invoke(InputMenuType.EXPRESSION) }
        binding.resultView.setOnMenuShowRequest { onMenuShowRequest?.invoke(InputMenuType.RESULT) }
        // The size is applied in pixels. requestLayout then re-measures this whole layout, not
        // just the text view.
        binding.textSizeCalculator.setOnTextSizeChanged { size ->
            binding.expressionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            requestLayout()
        }
    }

    fun setTrigUnit(trigUnit: TrigUnit) {
        binding.trigUnitSwitchView.setTrigUnit(trigUnit)
    }

    fun setTrigUnitVisible(isVisible: Boolean) {
        // isInvisible keeps the view's space reserved, so toggling it does not shift the views
        // constrained to it.
        binding.trigUnitSwitchView.isInvisible = !isVisible
    }

    fun setExpression(expression: CharSequence) {
        // The text is stored as a spannable buffer rather than plain text.
        binding.expressionView.setText(expression, TextView.BufferType.SPANNABLE)
    }

    fun setResult(result: CharSequence) {
        binding.resultView.setText(result)
    }

    fun setMemoryValue(memory: CharSequence) {
        binding.memoryIndicator.setMemoryValue(memory)
    }

    fun setMemoryVisible(isVisible: Boolean) {
        binding.memoryIndicator.isInvisible = !isVisible
    }

    fun setInputMode(mode: InputMode) {
        binding.expressionView.setInputMode(mode)
        binding.resultView.setInputMode(mode)

        val containerParams = binding.expressionContainer.layoutParams as ConstraintLayout.LayoutParams
        // This is the expression container's share of the parent's height. For example, in a
        // parent 1000 px tall, BASIC gives 365 px and ADVANCED gives 180 px.
        val containerWeight = when (mode) {
            InputMode.BASIC -> 0.365f
            InputMode.ADVANCED -> 0.18f
        }
        containerParams.matchConstraintPercentHeight = containerWeight
        // Assigning the params back is what triggers a new layout; changing the field in place
        // would not.
        binding.expressionContainer.layoutParams = containerParams
    }

    fun setResultCopyable(isCopyable: Boolean) {
        binding.resultView.setContextMenuEnabled(isCopyable)
    }

    /**
     * The chosen item's string resource id goes back to the same view's onMenuItemClick. The
     * result menu offers only Copy, while the expression menu offers Copy and Paste.
     */
    fun showContextMenu(menuType: InputMenuType) {
        when (menuType) {
            InputMenuType.RESULT -> {
                val view = binding.resultView
                PopupMenuBuilder(view.context).apply {
                    addItem(R.string.ac_copy)
                    setOnItemClick { itemRes -> view.onMenuItemClick(itemRes) }
                }.show(view)
            }

            InputMenuType.EXPRESSION -> {
                val view = binding.expressionView
                PopupMenuBuilder(view.context).apply {
                    addItem(R.string.ac_copy)
                    addItem(R.string.ac_paste)
                    setOnItemClick { itemRes -> view.onMenuItemClick(itemRes) }
                }.show(view)
            }
        }
    }
}
