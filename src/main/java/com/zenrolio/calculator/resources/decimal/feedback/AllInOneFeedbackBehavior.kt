/*
 * Decides when the All-in-one feedback dialog is offered and what it contains. On construction it
 * registers a result launcher and lifecycle callbacks on the host. Each start replaces the task on
 * the feedback queue, and each stop cancels it. The queued task carries a FeedbackCallback plus a
 * text summary of the current state.
 */
package com.zenrolio.calculator.resources.decimal.feedback

import android.app.Activity
import android.content.Context
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import unnamed.BaseActivity
import unnamed.DefaultFeedbackSettings
import unnamed.DrawableImage
import unnamed.FeedbackCallback
import unnamed.FeedbackConfig
import unnamed.FeedbackSettings
import unnamed.InteractionDialogConfig
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.PreferencesHolder
import unnamed.ResultLauncher
import unnamed.ScheduledTask
import unnamed.TaskQueues
import unnamed.TextResource
import unnamed.cancelTask
import unnamed.isAllinoneTheme
import unnamed.scheduleTask

/**
 * Handles the All-in-one feedback dialog logic:
 * - Schedules the dialog when the host starts
 * - Launches the feedback activity with the "Theme" tag
 * - Cleans up pending tasks on stop
 */
class AllInOneFeedbackBehavior(
    context: Context,
    val prefsHolder: PreferencesHolder,
    val config: FeedbackSettings,
    val themeId: Int,
) {
    /**
     * Context must be a ComponentActivity (BaseActivity wraps it); anything else throws ClassCastException at construction.
     */
    val host: BaseActivity = BaseActivity(context)
    /**
     * Assigned in init, during construction, with a FeedbackCallback for this behavior handling
     * the dialog result.
     */
    val feedbackLauncher: ResultLauncher

    init {
        feedbackLauncher = host.registerForResult(InteractionDialog.ResultContract(), FeedbackCallback(this))

        host.lifecycleRegistry.register(object : LifecycleCallbacks {
            override fun onStart(owner: LifecycleHost) {
                scheduleFeedbackDialog()
            }

            override fun onStop(owner: LifecycleHost) {
                pendingTask?.let { TaskQueues.feedback.cancelTask(it) }
                pendingTask = null
            }
        })
    }

    /**
     * Cancels the previous task first, so repeated calls leave only the newest task held by
     * pendingTask in the queue.
     */
    fun scheduleFeedbackDialog() {
        val prefs = prefsHolder.preferences

        pendingTask?.let { TaskQueues.feedback.cancelTask(it) }

        // Reads the same keys as KEY_STREAK and KEY_DISPLAYED, spelled out; here both values only
        // feed the task's description text.
        val streak = prefs.readInt("ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK", 0)
        val application = ApplicationDelegate.getInstance()

        // The cast inside the description throws ClassCastException if the application delegate is
        // not a CalculatorApplicationDelegateBase.
        pendingTask = TaskQueues.feedback.scheduleTask(
            "Show All-in-one Feedback Dialog",
            """
                Launch streak: $streak/7
                All-in-one theme active: ${(application as CalculatorApplicationDelegateBase).currentTheme().isAllinoneTheme()}
                Already displayed: ${prefs.readBoolean("ALL_IN_ONE_FEEDBACK_DISPLAYED", false)}
            """.trimIndent(),
            FeedbackCallback(this),
        )
    }

    /**
     * Builds a dialog themed with themeId, with the feedback image and message, a send-feedback
     * primary button and a no-thanks secondary button; strings are resolved through the host.
     */
    fun createDialogConfig(): InteractionDialogConfig {
        val dialogConfig = InteractionDialogConfig.Builder(host.getString(R.string.all_in_one_feedback_title))
        dialogConfig.asDialog()
        dialogConfig.setTheme(themeId)

        dialogConfig.setImage(DrawableImage(R.drawable.ic_feedback_request_daynight))
        dialogConfig.setMessage(host.getString(R.string.all_in_one_feedback_message))

        dialogConfig.setPrimaryButton(TextResource(R.string.localization_send_feedback))
        dialogConfig.setSecondaryButton(TextResource(R.string.button_nothanks))

        return dialogConfig.build()
    }

    fun launchFeedbackActivity(activity: Activity) {
        // Throws ClassCastException unless config is a DefaultFeedbackSettings.
        val settings = config as DefaultFeedbackSettings
        val builder = FeedbackConfig.Builder()
        builder.useDefaultOptions()
        builder.setEmailParams(settings.emailParams())
        builder.enableAttachments()
        // "Theme" is appended after the configured tags, e.g. tags ["a", "b"] become "a", "b",
        // "Theme".
        builder.setTags(*(settings.tags() + "Theme").toTypedArray())
        FeedbackActivity.start(activity, builder.build())
    }

    companion object {
        /**
         * Lives in the companion, so one slot is shared by every instance: scheduling or stopping
         * on one instance cancels whatever task another instance put there.
         */
        @JvmField
        var pendingTask: ScheduledTask? = null

        const val KEY_STREAK = "ALL_IN_ONE_FEEDBACK_LAUNCH_STREAK"
        const val KEY_DISPLAYED = "ALL_IN_ONE_FEEDBACK_DISPLAYED"

        /** Launches in a row with the All-in-one theme on before the dialog is shown. */
        const val STREAK = 7
    }
}
