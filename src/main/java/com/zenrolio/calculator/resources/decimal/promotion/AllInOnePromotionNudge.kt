package com.zenrolio.calculator.resources.decimal.promotion

import android.content.Context
import unnamed.BaseActivity
import unnamed.CombinedFlow
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.ObservableSettings
import unnamed.PreferenceSettings
import unnamed.Preferences
import unnamed.PromotionTaskAction
import unnamed.ScheduledTask
import unnamed.TaskQueues
import unnamed.VisibilityTransform
import unnamed.cancelTask
import unnamed.scheduleTask
import storage.SettingsStore

/**
 * Manages nudge (dot + badge) visibility for the All-in-one promotion.
 *
 * Dot and badge visibility each combine the "activated" flag with their own "dismissed" flag.
 */
class AllInOnePromotionNudge(
    context: Context,
    val settings: SettingsStore,
) {
    val dotVisibility: CombinedFlow
    val badgeVisibility: CombinedFlow
    var pendingTask: ScheduledTask? = null

    init {
        val host = BaseActivity(context)
        // Settings must implement both ObservableSettings and PreferenceSettings; otherwise the
        // casts throw ClassCastException.
        val observableSettings = settings as ObservableSettings

        // Both flows share the activated key but each has its own dismissed key, so dismissing the
        // dot leaves the badge's inputs as they were.
        dotVisibility = CombinedFlow(
            observableSettings.observeBoolean("allinone_nudge.activated", false),
            observableSettings.observeBoolean("allinone_nudge.dot_dismissed", false),
            VisibilityTransform(3, null, 1),
        )

        badgeVisibility = CombinedFlow(
            observableSettings.observeBoolean("allinone_nudge.activated", false),
            observableSettings.observeBoolean("allinone_nudge.badge_dismissed", false),
            VisibilityTransform(3, null, 0),
        )

        host.lifecycleRegistry.register(object : LifecycleCallbacks {
            override fun onResume(owner: LifecycleHost) {
                // Each resume replaces the earlier reset task, so at most one waits in the queue.
                pendingTask?.let { TaskQueues.promotion.cancelTask(it) }
                pendingTask = null
                val preferenceSettings = settings as PreferenceSettings
                // Flag values in the description are read now, at scheduling time, not when the
                // task runs.
                pendingTask = TaskQueues.promotion.scheduleTask(
                    "Reset themes dot & badge",
                    "activated=${preferenceSettings.readBoolean("allinone_nudge.activated", false)}, dotDismissed=${preferenceSettings.readBoolean("allinone_nudge.dot_dismissed", false)}, badgeDismissed=${preferenceSettings.readBoolean("allinone_nudge.badge_dismissed", false)}",
                    PromotionTaskAction(this@AllInOnePromotionNudge, 2),
                )
            }

            override fun onStop(owner: LifecycleHost) {
                // Stopping cancels the pending reset; the next resume schedules it again.
                pendingTask?.let { TaskQueues.promotion.cancelTask(it) }
                pendingTask = null
            }
        })
    }

    /** Switches the dot and the badge on (the old user said no to the promotion). */
    fun activate() = (settings as Preferences).writeBoolean(KEY_ACTIVATED, true)

    /** For the host: the user saw what the dot points at. */
    fun dismissDot() = (settings as Preferences).writeBoolean(KEY_DOT_DISMISSED, true)

    /** For the host: the user saw what the badge points at. */
    fun dismissBadge() = (settings as Preferences).writeBoolean(KEY_BADGE_DISMISSED, true)

    companion object {
        const val DEFAULT_ID = 0
        const val KEY_ACTIVATED = "allinone_nudge.activated"
        const val KEY_DOT_DISMISSED = "allinone_nudge.dot_dismissed"
        const val KEY_BADGE_DISMISSED = "allinone_nudge.badge_dismissed"
    }
}
