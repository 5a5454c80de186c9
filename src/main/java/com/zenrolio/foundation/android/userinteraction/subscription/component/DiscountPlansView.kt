/*
 * Shows three plan buttons and keeps exactly one of them selected. Each button gets its regular
 * price and plan name from offerings and its discounted price from discountOfferings at the same
 * index. setOfferings stores both lists, fills the button texts, selects the middle plan and then
 * sizes the trial text by locale or by its laid-out line count. Taps go through selectPlan. The
 * selected button's isSelected flag is the only record of the choice: selectedPlanIndex reads it
 * back, and selectPlan, setTrial and the listener all index discountOfferings with it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlansBinding

import device.deviceDimensions
import offering.Offering
import product.ProductType
import screen.ScreenHeight
import viewbinding.viewBinding

import java.util.Locale

// The binding names the three buttons firstPlanButton, secondPlanButton and thirdPlanButton.
private val ViewDiscountPlansBinding.first get() = firstPlanButton
private val ViewDiscountPlansBinding.second get() = secondPlanButton
private val ViewDiscountPlansBinding.third get() = thirdPlanButton

internal class DiscountPlansView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<ViewDiscountPlansBinding>()

    /**
     * Regular-price plans. The next setOfferings call compares against this list, and it fills the
     * price and plan-name texts. Entries past index 2 are never shown.
     */
    private var offerings: List<Offering> = emptyList()
    /**
     * Discounted plans, matched to offerings by index. The offering passed to both listeners comes
     * from this list, not from offerings.
     */
    private var discountOfferings: List<Offering> = emptyList()
    
    /**
     * Called after every selectPlan that passes its size check, including the one made by
     * setOfferings. It receives the discounted offering of the chosen button.
     */
    var onPlanSelectedListener: ((Offering) -> Unit)? = null

    init {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // ConstraintLayout. The click listeners below need those children in place.
        checkNotNull(LayoutInflater.from(this.context).inflate(R.layout.view_discount_plans, this, true))
        binding.first.setOnClickListener { selectPlan(binding.first) }
        binding.second.setOnClickListener { selectPlan(binding.second) }
        binding.third.setOnClickListener { selectPlan(binding.third) }

        // On narrow screens the middle plan's aspect ratio depends on the screen height
        val deviceDimensions = context.deviceDimensions
        // The ratio is width:height, so 95:110 makes the middle button taller than it is wide and
        // 95:81 makes it shorter. Widths of 600 dp or more keep the layout's own ratio.
        if (deviceDimensions.screenWidthDp < 600) {
            binding.second.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = if (deviceDimensions.screenHeightDp >= ScreenHeight.MEDIUM) "95:110" else "95:81"
            }
        }
        
    }
    
    /**
     * Position of the first selected button in first, second, third order. It is -1 while none is
     * selected, e.g. before setOfferings has run with three plans in each list.
     */
    private val selectedPlanIndex: Int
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
        // Reads selectedPlanIndex at call time, so it must run after the caller has marked a
        // button. trial's listener gets the same discounted offering that onPlanSelectedListener
        // receives next.
        binding.trial.onPlanSelectedListener.invoke(discountOfferings[selectedPlanIndex])
    }

    /**
     * Clears all three buttons first, so exactly one stays selected and selectedPlanIndex then
     * points at the tapped button. Does nothing until both lists hold the three plans.
     */
    fun selectPlan(button: DiscountPlanButton) {
        binding.run {
            if (discountOfferings.size < 3 || offerings.size < 3) return
            first.isSelected = false
            second.isSelected = false
            third.isSelected = false
            button.isSelected = true
            // Subscription hides noticeForever and Purchase hides notice, so for these two types
            // exactly one notice shows. Any other type leaves both visible.
            noticeForever.isInvisible = discountOfferings[selectedPlanIndex].type is ProductType.Subscription
            notice.isInvisible = discountOfferings[selectedPlanIndex].type is ProductType.Purchase
            setTrial(discountOfferings[selectedPlanIndex].trialDays)
            onPlanSelectedListener?.invoke(discountOfferings[selectedPlanIndex])
        }
    }

    fun setOfferings(offerings: List<Offering>, discountOfferings: List<Offering>) {
        // List equality compares elements, so a new list with equal offerings is skipped too. The
        // current selection and trial line setting then stay as they are.
        if (this.offerings == offerings && this.discountOfferings == discountOfferings) return
        this.offerings = offerings
        this.discountOfferings = discountOfferings
        binding.run {
            // With fewer than three entries in either list, the button texts keep their old values
            // and the selectPlan below returns at its size check.
            if(offerings.size >= 3 && discountOfferings.size >= 3) {
                first.setPriceText(offerings[0].priceLabel)
                second.setPriceText(offerings[1].priceLabel)
                third.setPriceText(offerings[2].priceLabel)

                first.setDiscountPriceText(discountOfferings[0].priceLabel)
                second.setDiscountPriceText(discountOfferings[1].priceLabel)
                third.setDiscountPriceText(discountOfferings[2].priceLabel)

                first.setPlanText(offerings[0].planName)
                second.setPlanText(offerings[1].planName)
                third.setPlanText(offerings[2].planName)
            }
            // Resets the selection to the middle plan on every accepted call, which notifies trial
            // and onPlanSelectedListener.
            selectPlan(second)
            val langCode = Locale.getDefault().language.lowercase()
            // For these languages the trial text always takes two lines
            if(langCode.startsWith("de") || langCode.startsWith("hu") || langCode.startsWith("pl")){
                trial.setLines(2)
            } else {
                // Once laid out, fix the trial text to the number of lines it needs
                trial.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first callback, so the line count is measured and fixed
                        // only once per call.
                        trial.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Example: text measured at 3 lines becomes setLines(3) and keeps that
                        // height even if later text is shorter. One-line text keeps its current
                        // setting.
                        if(binding.trial.lineCount > 1){
                            binding.trial.setLines(binding.trial.lineCount)
                        }
                    }
                })
            }
        }
    }
}
