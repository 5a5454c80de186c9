/*
 * Starts two coroutines in the activity's lifecycle scope, one per flow, and they are cancelled
 * when the activity is destroyed.
 */
package main

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge
import kotlinx.coroutines.launch

/** The nudge's dot and badge follow its flows while the screen lives. */
fun showNudge(activity: AppCompatActivity, nudge: AllInOnePromotionNudge, dot: View, badge: View) {
    // Each emitted boolean shows or hides its view.
    activity.lifecycleScope.launch { nudge.dotVisibility.collect { dot.isVisible = it } }
    activity.lifecycleScope.launch { nudge.badgeVisibility.collect { badge.isVisible = it } }
}
