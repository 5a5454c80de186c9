/*
 * Sets the margins of the two unit views once inflation finishes, taking vertical offsets from
 * ScreenMetrics and keeping each view's own side margins. The top view's top margin and the bottom
 * view's bottom margin both get topOffset, so the pair sits symmetrically; the bottom view's top
 * margin gets spacingOffset.
 */
package com.zenrolio.calculator.unit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import com.zenrolio.calculator.unit.databinding.IncludeUnitValuesBinding
import unnamed.ScreenMetrics

class UnitsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access. That first access is in onFinishInflate, after the children are
     * inflated, which bind needs in order to find the included views.
     */
    private val binding by lazy { BindingFactory(this).invoke(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val context = context

        // Left, right and bottom are read before the update and written back unchanged; only the
        // top margin changes.
        with(binding.unitTop) {
            val top = ScreenMetrics.topOffset(context)
            val left = marginLeft
            val right = marginRight
            val bottom = marginBottom
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                topMargin = top
                rightMargin = right
                bottomMargin = bottom
            }
        }

        // The side margins are kept, while both vertical margins are replaced.
        with(binding.unitBottom) {
            val top = ScreenMetrics.spacingOffset(context)
            val bottom = ScreenMetrics.topOffset(context)
            val left = marginLeft
            val right = marginRight
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                topMargin = top
                rightMargin = right
                bottomMargin = bottom
            }
        }
    }

    // Always binds the layout it was created for, whatever view the delegate passes in.
    private class BindingFactory(private val group: ViewGroup) : (ViewGroup) -> IncludeUnitValuesBinding {

        override fun invoke(view: ViewGroup): IncludeUnitValuesBinding {
            return IncludeUnitValuesBinding.bind(group)
        }
    }
}
