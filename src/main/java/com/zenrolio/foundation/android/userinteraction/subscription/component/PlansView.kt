/*
 * Shows three plan buttons priced from one offerings list, keeps exactly one selected, and shows a
 * rounded discount badge. setPlansWithDiscount stores the list, fills the price and plan texts and
 * selects the middle plan. It then sets the badge text and a pill-shaped background in the theme's
 * primary color. A tap fires onPlanClickedListener first and then selectPlan, which sets the
 * notices and trial and fires onPlanSelectedListener. The selected button's isSelected flag is the
 * only record of the choice, and the public selectedPlanIndex reads it back.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansBinding

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

import device.deviceDimensions
import offering.Offering
import product.ProductType
import screen.ScreenHeight
import theme.getThemeColor
import viewbinding.viewBinding

internal class PlansView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<ViewPlansBinding>()

    private var offerings: List<Offering> = emptyList()

    var onPlanSelectedListener: ((Offering) -> Unit)? = null
    /**
     * Fires on every tap before the selection changes, even when selectPlan then returns because
     * offerings is empty. It is not called for the selection made by setPlansWithDiscount.
     */
    var onPlanClickedListener: (() -> Unit)? = null

    init {
        checkNotNull(LayoutInflater.from(this.context).inflate(R.layout.view_plans, this, true))
        binding.first.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.first)
        }
        binding.second.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.second)
        }
        binding.third.setOnClickListener {
            onPlanClickedListener?.invoke()
            selectPlan(binding.third)
        }

        // On narrow screens the middle plan's aspect ratio depends on the screen height
        val deviceDimensions = context.deviceDimensions
        // Here the tall 95:110 ratio needs a height strictly above ScreenHeight.LARGE, so a height
        // equal to it gets 95:81.
        if (deviceDimensions.screenWidthDp < 600) {
            binding.second.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio =
                    if (deviceDimensions.screenHeightDp > ScreenHeight.LARGE) "95:110"
                    else "95:81"
            }
        }
    }

    /**
     * Public so callers can read the choice. It is -1 while nothing is selected, e.g. before the
     * first setPlansWithDiscount call with a non-empty list.
     */
    val selectedPlanIndex: Int
        get() {
            binding.run {
                listOf(
                    first,
                    second,
                    third
                ).forEachIndexed { index, button ->
                    if (button.isSelected) return index
                }
            }
            return -1
        }

    private fun setTrial(trialDays: Int) {
        binding.notice.text = context.getString(R.string.subscription_notice, trialDays)
        // Reads selectedPlanIndex at call time, so it relies on selectPlan having marked the
        // button first.
        binding.trial.onPlanSelectedListener.invoke(offerings[selectedPlanIndex])
    }

    fun selectPlan(button: PlanButton) {
        binding.run {
            // Returns without touching the selection while no offerings are set.
            if (offerings.isEmpty()) return
            first.isSelected = false
            second.isSelected = false
            third.isSelected = false
            button.isSelected = true
            noticeForever.isInvisible = offerings[selectedPlanIndex].type is ProductType.Subscription
            notice.isInvisible = offerings[selectedPlanIndex].type is ProductType.Purchase
            setTrial(offerings[selectedPlanIndex].trialDays)
            onPlanSelectedListener?.invoke(offerings[selectedPlanIndex])
        }
    }

    fun setPlansWithDiscount(discountValue: Int, offerings: List<Offering>) {
        // Only the list is compared, so a new discountValue with an equal list leaves the badge
        // text unchanged.
        if (this.offerings == offerings) return
        this.offerings = offerings
        binding.run {
            if(offerings.size >= 3) {
                first.setPriceText(offerings[0].priceLabel)
                second.setPriceText(offerings[1].priceLabel)
                third.setPriceText(offerings[2].priceLabel)

                first.setPlanText(offerings[0].planName)
                second.setPlanText(offerings[1].planName)
                third.setPlanText(offerings[2].planName)
            }

            // Resets the selection to the middle plan, which updates the notices and trial and
            // notifies onPlanSelectedListener.
            selectPlan(second)

            discount.run {
                isVisible = true
                // discountValue fills the placeholder in the string resource, e.g. 30 puts 30 into
                // the badge text.
                text = this@PlansView.context.getString(R.string.subscription_discount, discountValue)
            }
            val badgeShapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(RelativeCornerSize(0.5f))
            ).apply {
                fillColor =
                    ColorStateList.valueOf(context.getThemeColor(R.attr.colorPrimary))
            }
            // A new drawable is built and assigned on every accepted call.
            binding.discount.background = badgeShapeDrawable
        }
    }
}
