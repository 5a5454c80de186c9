/*
 * Schedules and shows the All-in-one promotion dialog for new users. Lifecycle callbacks
 * registered in init replace the queued promotion task on every resume and cancel it on stop, so
 * this object has a task queued only between resume and stop. The task runs a PromotionTaskAction
 * for this object with id 0. showPromotion then displays the dialog and starts collecting new-user
 * promotion events. isNewUser fixes its answer in preferences on first use.
 */
package com.zenrolio.calculator.resources.decimal.promotion

import android.app.Activity
import android.content.Context
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import unnamed.AppEvents
import unnamed.AppLifecycleOwner
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.DrawableImage
import unnamed.EventLogger
import unnamed.EventPredicate
import unnamed.FilteringFlow
import unnamed.InteractionDialogConfig
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.NewUserPromotionEvents
import unnamed.OnEachFlow
import unnamed.Preferences
import unnamed.PromotionEventHandler
import unnamed.PromotionScheduler
import unnamed.PromotionTaskAction
import unnamed.ScheduledTask
import unnamed.SessionManager
import unnamed.SessionSource
import unnamed.TaskQueues
import unnamed.TextResource
import unnamed.UserType
import unnamed.UserTypeProvider
import unnamed.cancelTask
import unnamed.collectIn
import unnamed.lifecycleCoroutineScope
import unnamed.scheduleTask

/**
 * Behavior for promoting the All-in-one theme to NEW users.
 *
 * Attributes:
 *  - userTypeProvider: Provides the current user type.
 *  - sessionInfo: Provides the session data used to decide whether this is a new user.
 *
 * Behavior:
 *  - Schedules the promotion dialog while the host is resumed.
 *  - Shows the promotion dialog and collects the related promotion events.
 */
class AllInOnePromotionForNewUser(
    context: Context,
    val userTypeProvider: UserTypeProvider,
    val preferences: Preferences,
    val sessionInfo: SessionSource,
    val scheduler: PromotionScheduler,
    val themeId: Int,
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


                // Building the description calls isNewUser, so the first resume already stores the
                // new-user answer; returning means USER_RETURNING or AUTO_RETURNING, and the
                // SessionManager cast throws ClassCastException for other session sources.
                pendingTask = TaskQueues.promotion.scheduleTask(
                    "Show All-in-one promotion (new user)",
                    "isNewUser=${isNewUser()}, isReturning=${userTypeProvider.currentUserType().let { it == UserType.USER_RETURNING || it == UserType.AUTO_RETURNING }}, session=${(sessionInfo as SessionManager).sessionCount()}",
                    PromotionTaskAction(this@AllInOnePromotionForNewUser, 0),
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


    /**
     * Answers once and then sticks: the first call stores whether there was no previous session,
     * and later calls return that stored value. E.g. a first launch with no previous session
     * stores true, and it stays true on later launches.
     */
    fun isNewUser(): Boolean {
        val key = "allinone_promotion_new.is_new_user"
        return if (preferences.contains(key)) {
            preferences.readBoolean(key, false)
        } else {
            val value = (sessionInfo as SessionManager).previousSession() == null
            preferences.writeBoolean(key, value)
            value
        }
    }

    fun showPromotion(activity: Activity) {
        // The dialog is themed with themeId and marked as a promotion; DialogListener gets the
        // same id 0 as this class's task action.
        val config = InteractionDialogConfig.Builder(activity.getString(R.string.promotion_all_in_one_newuser_title)).apply {
            asDialog()
            setListener(DialogListener(0))
            setMessage(activity.getString(R.string.promotion_all_in_one_newuser_message))
            setImage(DrawableImage(R.drawable.ic_allinone_promotion_daynight))
            setPrimaryButton(TextResource(R.string.promotion_all_in_one_newuser_button_primary))
            setSecondaryButton(TextResource(R.string.promotion_all_in_one_newuser_button_secondary))
            setTheme(themeId)
            markAsPromotion()
        }.build()


        InteractionDialog.show(activity, config)
        // Each call starts another collector in the application lifecycle scope rather than the
        // activity's; new-user promotion events from AppEvents go through PromotionEventHandler
        // and EventPredicate(2).
        FilteringFlow(
            OnEachFlow(NewUserPromotionEvents(AppEvents.flow()), PromotionEventHandler(this, null, 2)),
            EventPredicate(2),
        ).collectIn(AppLifecycleOwner.instance.lifecycle.lifecycleCoroutineScope)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
