/*
 * Builds a fresh RatingAlgorithm on every call with the injected clock, so the due check reads the
 * current stored state. The default clock is the system one, and a different clock can be passed
 * in to move time.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.zenrolio.foundation.android.userinteraction.rating.Clock
import com.zenrolio.foundation.android.userinteraction.rating.REGULAR_USER_RATING
import com.zenrolio.foundation.android.userinteraction.rating.RatingAlgorithm
import com.zenrolio.foundation.android.userinteraction.rating.launchRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.ratingConfig
import com.zenrolio.foundation.android.userinteraction.rating.systemClock

/**
 * Asks regular users for a rating: when the rating algorithm says a request is due, records the
 * attempt and opens the rating screen, which records the show and the rating given.
 */
class RatingPrompt @JvmOverloads constructor(private val clock: Clock = systemClock) {

    /** Returns whether the rating screen was opened. */
    fun showIfDue(activity: ComponentActivity): Boolean {
        val algorithm = RatingAlgorithm(activity, REGULAR_USER_RATING, clock)
        if (!algorithm.isDue()) {
            return false
        }
        // The attempt is recorded before the screen opens, so the next due check already counts
        // it.
        algorithm.recordAttempt()
        launchRatingScreen(activity, ratingConfig(activity, REGULAR_USER_RATING))
        return true
    }
}
