/*
 * Builds a plan tile in code and swaps its contents by state. The init block sets padding and
 * minimum height in dp, inflates the child layout into itself, strikes through the original price
 * and installs a two-state outline background. It then starts in Loading. Callers later push a
 * Ready state through applyState and can read back the shown price through priceText.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPriceButtonBinding
import theme.getThemeColor

/**
 * A plan's price tile: a spinner while the price loads, then the price, its period and the
 * struck-out original price if there is one. The selected tile gets a thicker primary stroke.
 */
class PriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Loading shows only the spinner; Ready carries the texts, and a null originalPrice hides the
     * struck-out line.
     */
    sealed class State {
        object Loading : State()
        data class Ready(val price: String, val period: String, val originalPrice: String?) : State()
    }

    /**
     * Lazy, so bind runs at its first use in init, after inflate has added the children it looks
     * up.
     */
    private val binding by lazy { ViewPriceButtonBinding.bind(this) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val density = resources.displayMetrics.density
        // With density 2.0 this gives 16 px at the sides and bottom and 32 px at the top.
        setPadding((8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
        minimumHeight = (72 * density).toInt()
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_price_button, this, true))
        // OR keeps the text view's existing paint flags and only adds strike-through.
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val corners = resources.getDimension(R.dimen.subscription_plan_button_corners)
        // A fill of 0 is fully transparent, so only the rounded stroke is drawn.
        fun border(width: Float, color: Int) = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(corners)).apply {
            fillColor = ColorStateList.valueOf(0)
            strokeWidth = width
            strokeColor = ColorStateList.valueOf(color)
        }
        // StateListDrawable uses the first state that matches, and WILD_CARD matches everything,
        // so the selected entry must come first or it would never show.
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), border(2 * density, context.getThemeColor(R.attr.colorPrimary)))
            // The stroke width is the density itself, which is 1 dp, half the selected stroke.
            addState(StateSet.WILD_CARD, border(resources.displayMetrics.density, context.getThemeColor(R.attr.subscriptionPlanButtonStrokeNormalColor)))
        }
        applyState(State.Loading)
    }

    fun applyState(state: State) {
        // Price and period become INVISIBLE rather than GONE, so the tile keeps its height while
        // loading; the spinner and the original price are removed from layout instead.
        binding.progress.isVisible = state is State.Loading
        binding.price.isInvisible = state !is State.Ready
        binding.period.isInvisible = state !is State.Ready
        binding.originalPrice.isVisible = state is State.Ready && state.originalPrice != null
        // Texts are only written for Ready, so a later Loading keeps the last price hidden rather
        // than cleared.
        if (state is State.Ready) {
            binding.price.text = state.price
            binding.period.text = state.period
            binding.originalPrice.text = state.originalPrice
        }
    }

    /**
     * Returns the last text set, even while Loading hides it.
     */
    val priceText: CharSequence get() = binding.price.text
}
