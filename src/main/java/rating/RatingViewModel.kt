/*
 * Forwards rating-screen events to a RatingAlgorithm that works over the app's stored rating
 * state.
 */
package rating

import com.zenrolio.foundation.android.ApplicationDelegate
import com.zenrolio.foundation.android.userinteraction.rating.RatingAlgorithm
import com.zenrolio.foundation.android.userinteraction.rating.systemClock

/**
 * Records what happens on a rating screen in the rating state kept under the storage key: that the
 * screen was shown, and the rating given. With no storage key it records nothing.
 */
class RatingViewModel(private val storageKey: String?) {
    /**
     * Built on first use, not in the constructor; a null key yields null, and then both calls
     * below do nothing.
     */
    private val algorithm: RatingAlgorithm? by lazy {
        storageKey?.let { RatingAlgorithm(ApplicationDelegate.getInstance(), it, systemClock) }
    }

    fun onShown() {
        algorithm?.recordShow()
    }

    fun onRated(stars: Int) {
        algorithm?.recordRating(stars)
    }
}
