/*
 * Schedules and shows the All-in-one promotion dialog for users who are not new, mirroring the
 * new-user behavior with id 1. Each resume replaces the queued promotion task and each stop
 * cancels it. showPromotion shows the dialog and then collects old-user promotion events. A
 * SharedFlag links the per-event handler and a completion handler.
 */
package com.zenrolio.calculator.resources.decimal.promotion

import android.app.Activity
import android.content.Context
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import unnamed.AppEvents
import unnamed.AppLifecycleOwner
import unnamed.BaseActivity
import unnamed.CompletionFlow
import unnamed.DialogListener
import unnamed.DrawableImage
import unnamed.EventLogger
import unnamed.EventPredicate
import unnamed.FilteringFlow
import unnamed.FlaggedEventHandler
import unnamed.InteractionDialogConfig
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.OldUserPromotionEvents
import unnamed.OnEachFlow
import unnamed.Preferences
import unnamed.PromotionCompletionHandler
import unnamed.PromotionScheduler
import unnamed.PromotionTaskAction
import unnamed.ScheduledTask
import unnamed.SessionManager
import unnamed.SessionSource
import unnamed.SharedFlag
import unnamed.TaskQueues
import unnamed.TextResource
import unnamed.cancelTask
import unnamed.collectIn
import unnamed.lifecycleCoroutineScope
import unnamed.scheduleTask

/**
 * Behavior for promoting the All-in-one theme to OLD users.
 *
 * Attributes:
 *  - sessionInfo: Provides the session data used to decide whether this is a new user.
 *
 * Behavior:
 * - Schedules the promotion dialog while the host is resumed.
 * - Shows the promotion dialog and collects the related promotion events.
 */
class AllInOnePromotionForOldUser(
    context: Context,
    val preferences: Preferences,
    val sessionInfo: SessionSource,
    val scheduler: PromotionScheduler,
    val themeId: Int,
    val nudge: AllInOnePromotionNudge,
    val eventLogger: EventLogger,
) {
    /**
     * Context must be a ComponentActivity (BaseActivity wraps it), else construction throws ClassCastException.
     */
    val host = BaseActivity(context)
    /**
     * Task queued by the most recent resume; null before the first resume and after each stop.
     */
    var pendingTask: ScheduledTask? = null

    init {
        host.lifecycleRegistry.register(object : LifecycleCallbacks {
            override fun onResume(owner: LifecycleHost) {
                pendingTask?.let { task ->
                    TaskQueues.promotion.cancelTask(task)
                }
                pendingTask = null


                // The description calls isNewUser, so the first resume fixes the stored answer
                // under this class's key.
                pendingTask = TaskQueues.promotion.scheduleTask(
                    "Show All-in-one promotion (old user)",
                    "isNewUser=${isNewUser()}",
                    PromotionTaskAction(this@AllInOnePromotionForOldUser, 1),
                )

            }

            override fun onStop(owner: LifecycleHost) {
                pendingTask?.let { task ->
                    TaskQueues.promotion.cancelTask(task)
                }
                pendingTask = null
            }
        })
    }

    //TODO duplicated from new user promotion
    fun isNewUser(): Boolean {
        // A separate key from the new-user class, so each class caches its own answer even though
        // both test previousSession() == null the same way.
        val key = "allinone_promotion_old.is_new_user"
        return if (preferences.contains(key)) {
            preferences.readBoolean(key, false)
        } else {
            // Only the first call reaches here; e.g. if a previous session exists, false is stored
            // and returned from then on. The SessionManager cast throws ClassCastException for
            // other session sources.
            val value = (sessionInfo as SessionManager).previousSession() == null
            preferences.writeBoolean(key, value)
            value
        }
    }


    fun showPromotion(activity: Activity) {
        val config = InteractionDialogConfig.Builder(activity.getString(R.string.promotion_all_in_one_olduser_title)).apply {
            asDialog()
            // Listener id 1 matches the id passed to this class's PromotionTaskAction; the primary
            // button uses the generic try label.
            setListener(DialogListener(1))
            setMessage(activity.getString(R.string.promotion_all_in_one_olduser_message))
            setImage(DrawableImage(R.drawable.ic_allinone_promotion_daynight))
            setPrimaryButton(TextResource(R.string.button_try))
            setSecondaryButton(TextResource(R.string.promotion_all_in_one_olduser_button_secondary))
            setTheme(themeId)
            markAsPromotion()
        }.build()


        InteractionDialog.show(activity, config)
        // One flag instance is passed to both FlaggedEventHandler and PromotionCompletionHandler,
        // so they share its state.
        val handled = SharedFlag()
        // Each call adds a collector in the application lifecycle scope rather than the
        // activity's; events pass through the flagged handler and EventPredicate(3), and the
        // filtered stream is wrapped with PromotionCompletionHandler.
        CompletionFlow(
            FilteringFlow(
                OnEachFlow(OldUserPromotionEvents(AppEvents.flow()), FlaggedEventHandler(handled, this, null, 1)),
                EventPredicate(3),
            ),
            PromotionCompletionHandler(handled, this, null),
        ).collectIn(AppLifecycleOwner.instance.lifecycle.lifecycleCoroutineScope)

    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
