/*
 * Shows three plan buttons (monthly, yearly, forever) and starts with yearly selected. A click on
 * any button first calls onPlanClickedListener. selectPlan then selects that button, updates the
 * notice text, passes the selected index and its price to the trial view's listener, and reports
 * the index to onPlanSelectedListener. updatePrices fills the price labels and shows a discount
 * badge, and getSelectedPlanIndex turns the buttons' selection state into the index every listener
 * receives.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlans2Binding
import shape.DrawableFactory
import shape.ShapeModel
import viewbinding.ViewBinder

class PlansView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by l_2.s0(this) { ViewBinder(ViewPlans2Binding::class.java).bind(this) }

    /**
     * Assigning a listener calls it at once with the current index, so it learns the state without
     * waiting for a click; assigning null only clears it.
     */
    var onPlanSelectedListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(getSelectedPlanIndex())
        }

    var onPlanClickedListener: (() -> Unit)? = null

    init {
        checkNotNull(
            LayoutInflater.from(context).inflate(
                R.layout.view_plans2,
                this,
                true
            )
        )

        // Yearly starts selected, so getSelectedPlanIndex returns 1 before any click.
        binding.yearly.isSelected = true
        binding.monthly.setOnClickListener { onMonthlyClick(this) }
        binding.yearly.setOnClickListener { onYearlyClick(this) }
        binding.forever.setOnClickListener { onForeverClick(this) }

        binding.monthly.planText = context.getString(R.string.subscription_month)
        binding.yearly.planText = context.getString(R.string.subscription_year)
        binding.forever.planText = context.getString(R.string.subscription_forever)

        // Uses whole-screen metrics, not this view's size. For example, 1080x2400 px at density
        // 2.625 is about 411 dp wide, which is under 600, and 2400/1080 is about 2.22, which is at
        // least 1.8, so the yearly button gets ratio 95:110.
        val displayMetrics = Resources.getSystem().displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        if (widthDp < 600) {
            binding.yearly.layoutParams = (binding.yearly.layoutParams as ConstraintLayout.LayoutParams).apply {
                val ratioStr = if (displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels >= 1.8f)
                    "95:110" else "95:81"
                dimensionRatio = ratioStr
            }
        }
    }

    /**
     * Each handler calls the click listener before selectPlan, so it runs ahead of both selection
     * listeners.
     */
    private companion object {
        fun onMonthlyClick(view: PlansView2) {
            view.onPlanClickedListener?.invoke()
            view.selectPlan(view.binding.monthly)
        }

        fun onYearlyClick(view: PlansView2) {
            view.onPlanClickedListener?.invoke()
            view.selectPlan(view.binding.yearly)
        }

        fun onForeverClick(view: PlansView2) {
            view.onPlanClickedListener?.invoke()
            view.selectPlan(view.binding.forever)
        }
    }

    fun selectPlan(planButton2: PlanButton2) {
        // Clearing all three first leaves only the given button selected, so the index lookups
        // below see just the new choice.
        binding.monthly.isSelected = false
        binding.yearly.isSelected = false
        binding.forever.isSelected = false
        planButton2.isSelected = true

        // Index 2 (forever) gets its own notice; monthly and yearly share one.
        val noticeText = context.getString(
            if (getSelectedPlanIndex() == 2) R.string.subscription_notice_forever
            else R.string.subscription_notice
        )
        binding.notice.text = noticeText

        // priceText is read after selection, so the trial view gets the new choice's index and
        // price together.
        val selectedPlanPrice = planButton2.priceText.toString()
        binding.trial.onPlanSelectedListener.invoke(getSelectedPlanIndex(), selectedPlanPrice)

        onPlanSelectedListener?.invoke(getSelectedPlanIndex())
    }

    fun updatePrices(discount: Int, prices: List<String>) {
        // Labels change only when at least three prices arrive, in monthly, yearly, forever order.
        if (prices.size >= 3) {
            binding.monthly.priceText = prices[0]
            binding.yearly.priceText = prices[1]
            binding.forever.priceText = prices[2]
        }

        // The trial view gets the list entry at the selected index, for example prices[1] while
        // yearly is selected.
        val selectedPrice = prices[getSelectedPlanIndex()]
        binding.trial.onPlanSelectedListener.invoke(getSelectedPlanIndex(), selectedPrice)

        binding.discount.apply {
            visibility = View.VISIBLE
            text = this@PlansView2.context.getString(R.string.subscription_discount, discount)
            // The corner size is 4 dp converted to pixels; at density 3.0 that is 12 px.
            val background = DrawableFactory(
                ShapeModel().withCornerSize(
                    Resources.getSystem().displayMetrics.density * 4.0f
                )
            )
            background.setFillColor(
                ColorStateList.valueOf(
                    androidx.activity.l_2.x(
                        this@PlansView2.context,
                        R.attr.colorPrimary
                    )
                )
            )
            binding.discount.background = background
        }
    }

    /**
     * This order fixes the indices (0 monthly, 1 yearly, 2 forever) that updatePrices and the
     * listeners use; indexOfFirst gives -1 if no button is selected.
     */
    fun getSelectedPlanIndex(): Int {
        return listOf(
            binding.monthly,
            binding.yearly,
            binding.forever
        ).indexOfFirst { it.isSelected }
    }

    /**
     * Index 0 reads the monthly label; any other index, forever included, reads the yearly label.
     */
    val selectedPlanPrice: String
        get() = if (getSelectedPlanIndex() == 0)
            binding.monthly.priceText.toString()
        else
            binding.yearly.priceText.toString()

}
