/*
 * Fits the currency screen to the system bars and screen size once its children are inflated.
 * currency_top gets the status bar height as its top margin. currency_bottom gets the navigation
 * bar height as its top margin and the status bar height as its bottom margin. The update-date
 * spacer takes one of two heights chosen by device type.
 */
package com.zenrolio.calculator.currency.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updateLayoutParams
import com.zenrolio.calculator.decimal.R
import unnamed.DeviceType
import unnamed.deviceType
import unnamed.navigationBarHeight
import unnamed.statusBarHeight

class CurrenciesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Runs only after the XML children exist, so the lookups below can find them; requireViewById
     * throws IllegalArgumentException if any of the three ids is absent.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val top = ViewCompat.requireViewById<View>(this, R.id.currency_top)
        val topMargin = context.statusBarHeight
        // Left, right and bottom margins are read first and written back unchanged, so only the
        // top margin changes.
        val topLeftMargin = top.marginLeft
        val topRightMargin = top.marginRight
        val topBottomMargin = top.marginBottom
        top.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = topLeftMargin
            this.topMargin = topMargin
            rightMargin = topRightMargin
            bottomMargin = topBottomMargin
        }

        val bottom = ViewCompat.requireViewById<View>(this, R.id.currency_bottom)
        val bottomTopMargin = context.navigationBarHeight
        val bottomBottomMargin = context.statusBarHeight
        val bottomLeftMargin = bottom.marginLeft
        val bottomRightMargin = bottom.marginRight
        bottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = bottomLeftMargin
            this.topMargin = bottomTopMargin
            rightMargin = bottomRightMargin
            bottomMargin = bottomBottomMargin
        }

        val spacer = ViewCompat.requireViewById<View>(this, R.id.update_date_spacer)
        spacer.updateLayoutParams<ViewGroup.LayoutParams> {
            // Any device type that compares at or below SMALL gets the small height; larger types
            // get the regular one.
            height = if (context.deviceType <= DeviceType.SMALL) {
                context.resources.getDimensionPixelSize(R.dimen.converter_update_date_spacer_height_small)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.converter_update_date_spacer_height)
            }
        }
    }
}
