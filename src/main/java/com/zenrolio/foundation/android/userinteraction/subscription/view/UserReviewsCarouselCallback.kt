package com.zenrolio.foundation.android.userinteraction.subscription.view

import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.ReviewsAutoScroll
import unnamed.UserReviewsCarousel

internal class UserReviewsCarouselCallback(
    private val carousel: UserReviewsCarousel,
    private val owner: LifecycleHost
) : LifecycleCallbacks {
    override fun onStart(owner: LifecycleHost) {
        carousel.run {
            // The first automatic review scroll comes 2000 ms after start.
            handler.postDelayed(scrollRunnable, 2000L)

            UserReviewsCarousel.getBinding(carousel).pager.addCallback(
                ReviewsAutoScroll(
                    carousel,
                    this@UserReviewsCarouselCallback
                )
            )
        }
    }

    override fun onStop(owner: LifecycleHost) {
        carousel.run {
            // Drops the pending scroll so the carousel stays still while stopped. The next onStart
            // posts it again.
            handler.removeCallbacks(scrollRunnable)
        }
    }
}
