/*
 * Counts quick taps on a drawer header and, after enough of them, offers a dialog to turn on a
 * hidden menu. dispatchTouchEvent records where each finger lands, counts a tap when it lifts
 * within the touch slop, and posts a runnable on the main-thread handler half a second later; the
 * next down cancels it. Three taps with the menu on show a toast, and five with it off show the
 * dialog.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

import headeractions.CancelClickListener
import headeractions.OkClickListener
import headeractions.ResetTapsRunnable
import headeractions.ToastRunnable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenrolio.foundation.android.ApplicationDelegate as FoundationApplication
import com.zenrolio.foundation.android.userinteraction.drawer.R

import com.zenrolio.foundation.android.debug.DebugMenu as HiddenMenu

import widget.BaseHeaderView

import kotlin.math.pow
import kotlin.math.sqrt

public class DrawerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseHeaderView(context, attrs, defStyleAttr) {

    /**
     * Exposed as a plain JVM field, with no getter or setter, so Java code holding this view can
     * read or set it directly.
     */
    @JvmField
    var tapCount = INITIAL_TAP_COUNT
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Distance in pixels a finger may move between down and up and still count as a tap.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downPoint = PointF(0f, 0f)

    /**
     * Claiming every event keeps the rest of each gesture, including ACTION_UP, coming to this
     * view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    // Repeated taps on the header open the dialog that enables the hidden menu
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = PointF(event.x, event.y)
                // Clears the runnable posted after the previous tap, so a tap landing within 500
                // ms keeps the count going.
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_UP -> {
                val dx = (event.x - downPoint.x).toDouble()
                val dy = (event.y - downPoint.y).toDouble()
                // Moving 3 px across and 4 px down gives 5, which counts as a tap whenever the
                // slop is above 5.
                val distance = sqrt(dx.pow(2).toFloat() + dy.pow(2).toFloat())
                if (distance < touchSlop) {
                    tapCount++
                    handler.postDelayed(ResetTapsRunnable(this), 500)

                    // While the menu stays enabled, the third and each later quick tap posts a
                    // toast, and the count does not restart.
                    if (HiddenMenu.isEnabled() && tapCount >= 3) {
                        Handler(Looper.getMainLooper()).post(
                            ToastRunnable(
                                FoundationApplication.getInstance(),
                                "No need, menu is already enabled",
                                0
                            )
                        )
                    } else if (tapCount >= 5 && !HiddenMenu.isEnabled()) {
                        // The view is inflated without a parent, and the OK listener receives this
                        // same view.
                        val view =
                            LayoutInflater.from(context).inflate(R.layout.dialog_menu_confirm, null, false) as ViewGroup
                        AlertDialog.Builder(context).apply {
                            setView(view)
                            setPositiveButton(android.R.string.ok, OkClickListener(view))
                            setNegativeButton(android.R.string.cancel, CancelClickListener())
                            show()
                        }
                        // Counting starts again, so further quick taps open no second dialog.
                        tapCount = INITIAL_TAP_COUNT
                    }
                }
            }
        }
        // Counting only observes, so the event still goes through normal dispatch.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        const val INITIAL_TAP_COUNT = 0
    }
}
