/*
 * Turns dialog actions into PromotionEvents on the app-wide event flow, where filter classes split
 * them by promotion number. Handlers log each event and switch to the All-in-one theme on the
 * primary action. For the old-user promotion, a flag shared with the completion handler decides
 * whether the nudge turns on when the flow ends. PromotionTaskAction and FeedbackCallback decide
 * from stored keys whether to show something, and mark it shown before showing it.
 */
package unnamed

import analytics.AnalyticsEvent
import analytics.Param
import android.app.Application
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForOldUser
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge
import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import platform.ApplicationServices
import themes.ThemeManager
import java.io.Serializable
import java.util.WeakHashMap

fun Theme.isAllinoneTheme() = this == Theme.ALL_IN_ONE

/**
 * Casts the delegate to CalculatorApplicationDelegateBase, so any other delegate throws; the theme
 * is read anew on every call.
 */
private fun allInOneThemeOn() = (ApplicationDelegate.getInstance() as CalculatorApplicationDelegateBase).currentTheme().isAllinoneTheme()

/** What the user did with an InteractionDialog. */
enum class DialogAction { SHOWN, PRIMARY, SECONDARY, CLOSED }

class PromotionEvent(val promotion: Int, val action: DialogAction)

/** Sends a dialog's actions to the app's events: 0 the new-user promotion, 1 the old-user one. */
class DialogListener(val promotion: Int) : Serializable {
    /**
     * Carries only the promotion number and reaches listeners through AppEvents, so a deserialized
     * copy still reaches the current collectors.
     */
    fun onAction(action: DialogAction) {
        AppEvents.emit(PromotionEvent(promotion, action))
    }
}

/** The app's events, one stream per process (per Application). */
object AppEvents {
    /**
     * Weak keys let a flow go away with its Application; the lock guards the map, which is not
     * thread-safe by itself.
     */
    private val flows = WeakHashMap<Application, MutableSharedFlow<Any>>()

    private fun current() = synchronized(flows) {
        // There is no replay, so events emitted while nothing collects are lost. When 64 events
        // already wait on a slow collector, tryEmit returns false and the event is dropped.
        flows.getOrPut(ApplicationDelegate.getInstance()) { MutableSharedFlow(extraBufferCapacity = 64) }
    }

    fun flow(): Flow<Any> = current()

    fun emit(event: Any) {
        current().tryEmit(event)
    }
}

/**
 * Passes PromotionEvents with promotion 0 and drops every other value; promotion 1 goes to
 * OldUserPromotionEvents.
 */
class NewUserPromotionEvents(events: Flow<Any>) :
    Flow<PromotionEvent> by events.filterIsInstance<PromotionEvent>().filter({ it.promotion == 0 })

class OldUserPromotionEvents(events: Flow<Any>) :
    Flow<PromotionEvent> by events.filterIsInstance<PromotionEvent>().filter({ it.promotion == 1 })

interface EventHandler {
    fun handle(event: PromotionEvent)
}

/** A flow that runs an action on each value it passes on: a promotion's event handler, or a widget update. */
class OnEachFlow<T>(events: Flow<T>, action: (T) -> Unit) : Flow<T> by events.onEach({ action(it) }) {
    // The cast throws ClassCastException for any value that is not a PromotionEvent.
    constructor(events: Flow<T>, handler: EventHandler) : this(events, { handler.handle(it as PromotionEvent) })

    // Ignores the value; each value only triggers run().
    constructor(events: Flow<T>, action: WidgetUpdateAction) : this(events, { action.run() })
}

/** Passes events while the dialog is open; its closing ends the flow. */
class EventPredicate(val id: Int) {
    fun test(event: PromotionEvent) = event.action != DialogAction.CLOSED
}

/**
 * takeWhile ends the flow at the first CLOSED event and does not emit that event, so downstream
 * never sees CLOSED.
 */
class FilteringFlow(events: Flow<PromotionEvent>, predicate: EventPredicate) :
    Flow<PromotionEvent> by events.takeWhile({ predicate.test(it) })

/**
 * onCompletion fires once per collection, whether the upstream ends, fails or is cancelled.
 */
class CompletionFlow(events: Flow<PromotionEvent>, handler: PromotionCompletionHandler) :
    Flow<PromotionEvent> by events.onCompletion({ handler.onComplete() })

/** One flag shared by a promotion's event handler and its completion handler. */
class SharedFlag {
    var value = false
}

/** Analytics for the promotions. */
class EventLogger {
    fun log(promotion: String, action: DialogAction) {
        // PRIMARY is logged as "primary"; callers pass "new_user" or "old_user" as the promotion.
        ApplicationServices.getInstance().analyticsLogger.logEvent(AnalyticsEvent("AllInOnePromotion",
            arrayOf(Param(promotion, "promotion"), Param(action.name.lowercase(), "action"))))
    }
}

private fun switchToAllInOne(host: BaseActivity) {
    (ApplicationDelegate.getInstance() as CalculatorApplicationDelegateBase).container
        .resolve(ThemeManager::class.java).setCurrentTheme(Theme.ALL_IN_ONE)
    // recreate() runs after the theme is set, so the rebuilt activity starts after the change.
    host.activity.recreate()
}

/** The new-user promotion's events: each is logged; "Try" switches to the All-in-one theme. */
class PromotionEventHandler(val owner: AllInOnePromotionForNewUser, val continuation: Any?, val arity: Int) : EventHandler {
    override fun handle(event: PromotionEvent) {
        owner.eventLogger.log("new_user", event.action)
        if (event.action == DialogAction.PRIMARY) switchToAllInOne(owner.host)
    }
}

/** The old-user promotion's events: each is logged; "Try" sets the flag and switches the theme. */
class FlaggedEventHandler(val flag: SharedFlag, val owner: AllInOnePromotionForOldUser, val continuation: Any?, val arity: Int) : EventHandler {
    override fun handle(event: PromotionEvent) {
        owner.eventLogger.log("old_user", event.action)
        if (event.action == DialogAction.PRIMARY) {
            // The flag is set before the switch, so the completion handler later skips the nudge.
            flag.value = true
            switchToAllInOne(owner.host)
        }
    }
}

/** Once the old-user promotion closed without "Try", the themes nudge (dot and badge) is switched on. */
class PromotionCompletionHandler(val flag: SharedFlag, val owner: AllInOnePromotionForOldUser, val continuation: Any?) {
    fun onComplete() {
        // Completion includes cancellation, so any end without a prior PRIMARY activates the
        // nudge.
        if (!flag.value) owner.nudge.activate()
    }
}

/** Each promotion is shown once; its key records that it was. */
class PromotionScheduler(private val preferences: Preferences) {
    fun isDisplayed(key: String) = preferences.readBoolean(key, false)

    fun markDisplayed(key: String) = preferences.writeBoolean(key, true)
}

/**
 * The promotion queue's tasks. 0: the new-user promotion (another theme on, a new user who did not
 * say they are returning, from the second session, once); 1: the old-user promotion (another theme
 * on, not a new user, once); 2: once both the dot and the badge were dismissed, the nudge is reset.
 */
class PromotionTaskAction(val owner: Any, val id: Int) : TaskAction {
    /**
     * Returns true only when a promotion was shown; every other path returns false.
     */
    override fun run(): Boolean {
        when (id) {
            0 -> {
                val promotion = owner as AllInOnePromotionForNewUser
                val type = promotion.userTypeProvider.currentUserType()
                // Any true condition skips, and the conditions are checked left to right; UNKNOWN,
                // USER_NEW and USER_UNSURE pass the type check. For example, on the first launch
                // sessionCount() is 1, so nothing shows; from the second launch, at 2, it can.
                // sessionInfo must be a SessionManager or the cast throws.
                if (allInOneThemeOn() || !promotion.isNewUser() || type == UserType.USER_RETURNING || type == UserType.AUTO_RETURNING ||
                    (promotion.sessionInfo as SessionManager).sessionCount() < 2 || promotion.scheduler.isDisplayed(NEW_USER_DISPLAYED)) {
                    return false
                }
                // Marked before showing, so a failure inside showPromotion cannot lead to a second
                // attempt.
                promotion.scheduler.markDisplayed(NEW_USER_DISPLAYED)
                promotion.showPromotion(promotion.host.activity)
                return true
            }
            1 -> {
                val promotion = owner as AllInOnePromotionForOldUser
                // Unlike id 0, this branch has no session count check.
                if (allInOneThemeOn() || promotion.isNewUser() || promotion.scheduler.isDisplayed(OLD_USER_DISPLAYED)) {
                    return false
                }
                promotion.scheduler.markDisplayed(OLD_USER_DISPLAYED)
                promotion.showPromotion(promotion.host.activity)
                return true
            }
            else -> {
                // Any id besides 0 and 1 lands here, and this branch never shows anything.
                // settings must be a Preferences or the cast throws.
                val nudge = owner as AllInOnePromotionNudge
                val settings = nudge.settings as Preferences
                // Resets only when activated, dot dismissed and badge dismissed are all true,
                // which returns the nudge to its unactivated state.
                if (settings.readBoolean(AllInOnePromotionNudge.KEY_ACTIVATED, false) &&
                    settings.readBoolean(AllInOnePromotionNudge.KEY_DOT_DISMISSED, false) &&
                    settings.readBoolean(AllInOnePromotionNudge.KEY_BADGE_DISMISSED, false)) {
                    settings.writeBoolean(AllInOnePromotionNudge.KEY_ACTIVATED, false)
                    settings.writeBoolean(AllInOnePromotionNudge.KEY_DOT_DISMISSED, false)
                    settings.writeBoolean(AllInOnePromotionNudge.KEY_BADGE_DISMISSED, false)
                }
                return false
            }
        }
    }

    companion object {
        const val NEW_USER_DISPLAYED = "allinone_promotion_new.displayed"
        const val OLD_USER_DISPLAYED = "allinone_promotion_old.displayed"
    }
}

/** Shows while activated and not dismissed. */
class VisibilityTransform(val arity: Int, val continuation: Any?, val id: Int) {
    /**
     * For example, activated true and dismissed false gives true; once dismissed turns true, the
     * result is false even while activated.
     */
    fun visible(activated: Boolean, dismissed: Boolean) = activated && !dismissed
}

/**
 * combine emits once both flows have a value, then on each change of either, using the latest of
 * both.
 */
class CombinedFlow(activated: Flow<Boolean>, dismissed: Flow<Boolean>, transform: VisibilityTransform) :
    Flow<Boolean> by combine(activated, dismissed, { a, d -> transform.visible(a, d) })

/**
 * The All-in-one feedback task and the feedback dialog's result: the dialog shows once, when the
 * All-in-one theme is on and the launch streak reached 7; its primary button starts the feedback.
 */
class FeedbackCallback(val owner: AllInOneFeedbackBehavior) : TaskAction,
    androidx.activity.result.ActivityResultCallback<com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog.Result?> {
    override fun run(): Boolean {
        val prefs = owner.prefsHolder.preferences
        // A missing streak reads as 0, so it fails the STREAK check until a streak is stored.
        if (!allInOneThemeOn() || prefs.readInt(AllInOneFeedbackBehavior.KEY_STREAK, 0) < AllInOneFeedbackBehavior.STREAK ||
            prefs.readBoolean(AllInOneFeedbackBehavior.KEY_DISPLAYED, false)) {
            return false
        }
        // Marked before the launch, so later runs skip the dialog whatever its result.
        prefs.writeBoolean(AllInOneFeedbackBehavior.KEY_DISPLAYED, true)
        owner.feedbackLauncher.launch(owner.createDialogConfig())
        return true
    }

    override fun onActivityResult(result: com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog.Result?) {
        if (result == com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog.Result.PRIMARY) {
            owner.launchFeedbackActivity(owner.host.activity)
        }
    }
}
