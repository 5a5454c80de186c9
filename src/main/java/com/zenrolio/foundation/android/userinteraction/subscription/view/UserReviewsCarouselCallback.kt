package com.zenrolio.foundation.android.userinteraction.subscription.view

import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.ReviewsAutoScroll
import unnamed.UserReviewsCarousel

/**
 * Runs the reviews carousel's auto-scroll only while the lifecycle is started. onStart schedules
 * the first scroll 2000 ms ahead and adds a new pager callback. onStop cancels the scroll and
 * removes the callback. Starts and stops must alternate, since each onStart overwrites the stored
 * callback.
 */
internal class UserReviewsCarouselCallback(
    private val carousel: UserReviewsCarousel,
    private val owner: LifecycleHost
) : LifecycleCallbacks {
    /**
     * The callback added by the last onStart, kept so onStop can remove that exact instance. It is
     * null until the first start.
     */
    private var autoScroll: ReviewsAutoScroll? = null

    override fun onStart(owner: LifecycleHost) {
        carousel.run {
            handler.postDelayed(scrollRunnable, 2000L)

            autoScroll = ReviewsAutoScroll(
                carousel,
                this@UserReviewsCarouselCallback
            )
            UserReviewsCarousel.getBinding(carousel).pager.addCallback(autoScroll!!)
        }
    }

    override fun onStop(owner: LifecycleHost) {
        carousel.run {
            // Drops the pending scroll and the pager callback so the carousel stays still while
            // stopped. The next onStart adds both again.
            handler.removeCallbacks(scrollRunnable)
            autoScroll?.let { UserReviewsCarousel.getBinding(carousel).pager.removeCallback(it) }
        }
    }
}
