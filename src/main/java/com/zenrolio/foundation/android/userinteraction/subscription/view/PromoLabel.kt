/*
 * Shows a single-line, rounded promotion badge whose colors, start icon and text come from a
 * PromotionStyle. setStyle resolves the theme colors, sets or clears the best-offer icon and
 * passes the localized text to setLabelText, which turns on uniform auto-sizing between
 * minTextSize and maxTextSize. Later passes adjust the result. onMeasure never lets the height
 * shrink and drops the BestOffer icon when the text overflows. onLayout swaps Discount text for a
 * short percentage once auto-size has reached its minimum. The style and maxMeasuredHeight fields
 * carry this state between calls.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.max
import kotlin.math.roundToInt

internal class PromoLabel @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned as the view background at construction, so setStyle only has to change its fill
     * color.
     */
    private val backgroundDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCornerSizes(4f.dp)
            .build(),
    ).also { background = it }

    /**
     * Both sizes are passed to the sizing calls as COMPLEX_UNIT_PX, so these hold pixel values.
     */
    private val maxTextSize = 12.sp
    private val minTextSize = 10.sp

    private var style: PromotionStyle? = null
    /**
     * Only ever grows; nothing resets it, so the badge keeps its tallest height across text and
     * style changes.
     */
    private var maxMeasuredHeight = 0

    init {
        val horizontalPadding = 6.dp
        val verticalPadding = 2f.dp.roundToInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        gravity = Gravity.CENTER
        typeface = context.fontTypeface()
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setLines(1)
        elevation = 3f.dp
        compoundDrawablePadding = 3f.dp.roundToInt()
    }

    @CallSuper
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted rather than called directly, so the new layout request runs after the current
        // size-change pass finishes.
        post { requestLayout() }
    }

    @CallSuper
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // keep the largest measured height
        maxMeasuredHeight = max(maxMeasuredHeight, measuredHeight)
        // Reports the largest height seen so far, so a smaller auto-sized font or a removed icon
        // does not make the badge shrink.
        setMeasuredDimension(measuredWidth, maxMeasuredHeight)

        // if text length is too big => remove the start icon
        if (style is PromotionStyle.BestOffer) {
            val textLength = paint.measureText(text, 0, text.length)
            // The available width is the measured width minus the horizontal padding. For example,
            // 100 px wide with 6 px on each side leaves 88 px. Text wider than that loses its
            // icon.
            if (textLength > measuredWidth - (paddingLeft + paddingRight)) {
                // Clears only the start drawable and keeps the other three. Only a later setStyle
                // call sets it again.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3],
                )
            }
        }
    }

    @CallSuper
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // if text length is too big => show the short discount text
        @Suppress("ExplicitGuardForIsInstance")
        if (style is PromotionStyle.Discount) {
            val textLength = paint.measureText(text, 0, text.length)
            if (textLength > measuredWidth - (paddingLeft + paddingRight)) {
                // The short text is used only after auto-size has already shrunk the font to the
                // minimum and the text still does not fit.
                if (textSize <= minTextSize) { // real text size, including scale sp
                    val discount = style as PromotionStyle.Discount
                    // Builds a compact form: a minus sign, the formatted discount amount, then a
                    // percent sign.
                    val newText = "-" + formatter().format(discount.amount) + "%"
                    // Auto-size is turned off and the maximum size applied, so the short text is
                    // drawn at full size.
                    setLabelText(newText, false)
                }
            }
        }
    }

    /**
     * Turns auto-size on or off first, then sets the text, so the new text is measured under the
     * chosen sizing mode.
     */
    fun setLabelText(newText: String, enableAutoSize: Boolean) {
        val maxTextSizePixels = maxTextSize
        if (enableAutoSize) {
            val minTextSizePixels = minTextSize
            // O_MR1 and later go through TextViewCompat. Earlier versions use the deprecated
            // method the view itself inherits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    minTextSizePixels,
                    maxTextSizePixels,
                    1,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            } else {
                @Suppress("DEPRECATION")
                setAutoSizeTextTypeUniformWithConfiguration(
                    minTextSizePixels,
                    maxTextSizePixels,
                    1,
                    TypedValue.COMPLEX_UNIT_PX,
                )
            }
        } else {
            // Auto-size must be disabled, or the fixed size set below would be overridden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            } else {
                @Suppress("DEPRECATION")
                setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            }

            // set size for non-auto size text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSizePixels.toFloat())
        }
        text = newText
    }

    fun setStyle(style: PromotionStyle) {
        val context = context
        // While the badge is not VISIBLE the call does nothing, and the style is not stored
        // either.
        if (visibility == VISIBLE) {
            // prevent update if the same
            if (this.style == style) {
                return
            }
            this.style = style

            // color
            @AttrRes val tintAttrId: Int = when (style) {
                is PromotionStyle.Popular -> R.attr.subscriptionPromoPopularTint
                is PromotionStyle.Discount -> R.attr.subscriptionPromoDiscountTint
                is PromotionStyle.BestOffer -> R.attr.subscriptionPromoBestOfferTint
            }
            backgroundDrawable.fillColor = context.resolveColor(tintAttrId)

            @AttrRes val textColorAttrId = when (style) {
                is PromotionStyle.Popular -> R.attr.subscriptionPromoPopularTextColor
                is PromotionStyle.Discount -> R.attr.subscriptionPromoDiscountTextColor
                is PromotionStyle.BestOffer -> R.attr.subscriptionPromoBestOfferTextColor
            }
            setTextColor(context.resolveColor(textColorAttrId))

            // icon
            val isBestOffer = style is PromotionStyle.BestOffer
            val bestOfferDrawable = if (isBestOffer) {
                // Throws IllegalStateException if the best-offer drawable cannot be loaded.
                checkNotNull(AppCompatResources.getDrawable(context, R.drawable.subscription_image_best_offer))
            } else {
                null
            }
            // For non-BestOffer styles this clears the start icon and keeps the other three
            // drawables.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                bestOfferDrawable,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3],
            )

            // text
            val promoText: String = when (style) {
                is PromotionStyle.Popular -> context.getString(R.string.subscription_popular_adv)
                is PromotionStyle.Discount -> context.getString(
                    R.string.subscription_discount,
                    style.amount,
                )
                is PromotionStyle.BestOffer -> context.getString(R.string.subscription_profitably)
            }
            // Every new style starts with auto-size on. onMeasure and onLayout then decide whether
            // the icon is dropped or the text shortened.
            setLabelText(promoText, true)
        }
    }
}
