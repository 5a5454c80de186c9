/*
 * Builds the four All-in-one behaviors for one activity and returns them together for the host to
 * keep. They are built from the preferences, the session and the current theme. attach also
 * updates a stored feedback streak, guarded by a session flag. The nudge is built before the
 * old-user promotion because that promotion takes it.
 */
package com.zenrolio.calculator.resources.decimal.promotion

import androidx.activity.ComponentActivity
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.calculator.resources.decimal.feedback.AllInOneFeedbackBehavior
import themes.ThemeManager
import unnamed.DefaultFeedbackSettings
import unnamed.EventLogger
import unnamed.Preferences
import unnamed.PreferencesHolder
import unnamed.PromotionScheduler
import unnamed.SessionManager
import unnamed.UserTypeProvider
import unnamed.isAllinoneTheme

/**
 * The All-in-one feedback and promotions of one main screen. The host calls attach in its onCreate,
 * after the app's services are built and before it is started; it shows the nudge's dot and badge
 * by collecting nudge.dotVisibility and nudge.badgeVisibility, and calls nudge.dismissDot() and
 * nudge.dismissBadge() once the user has seen what they point at.
 */
class AllInOneBehaviors(
    val feedback: AllInOneFeedbackBehavior,
    val newUserPromotion: AllInOnePromotionForNewUser,
    val oldUserPromotion: AllInOnePromotionForOldUser,
    val nudge: AllInOnePromotionNudge,
) {
    companion object {
        @JvmStatic
        fun attach(host: ComponentActivity): AllInOneBehaviors {
            val application = host.application
            val allInOne = (application as CalculatorApplicationDelegateBase).currentTheme().isAllinoneTheme()
            val preferences = Preferences(application)
            val session = SessionManager.of(application)
            // Each launch of the app counts once: in a row with the All-in-one theme on, or back to 0.
            if (!session.feedbackStreakCounted) {
                session.feedbackStreakCounted = true
                val streak = preferences.readInt(AllInOneFeedbackBehavior.KEY_STREAK, 0)
                // E.g. a stored streak of 2 becomes 3 with the All-in-one theme on, or 0 with any
                // other theme.
                preferences.writeInt(AllInOneFeedbackBehavior.KEY_STREAK, if (allInOne) streak + 1 else 0)
            }
            val themeId = ThemeManager.styleOf(application.currentTheme())
            // One scheduler over the same preferences is shared by both promotions.
            val scheduler = PromotionScheduler(preferences)
            val eventLogger = EventLogger()
            val feedback = AllInOneFeedbackBehavior(host, PreferencesHolder(preferences), DefaultFeedbackSettings(application), themeId)
            val newUser = AllInOnePromotionForNewUser(host, UserTypeProvider(preferences), preferences, session, scheduler, themeId, eventLogger)
            val nudge = AllInOnePromotionNudge(host, preferences)
            // The old-user promotion is built after nudge because it receives it. It shares
            // scheduler, session, themeId and eventLogger with the new-user promotion.
            val oldUser = AllInOnePromotionForOldUser(host, preferences, session, scheduler, themeId, nudge, eventLogger)
            return AllInOneBehaviors(feedback, newUser, oldUser, nudge)
        }
    }
}
