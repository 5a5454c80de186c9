package com.zenrolio.foundation.android.userinteraction.subscription.view

import unnamed.CarouselAutoScroll
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.StandardFeaturesCarousel

internal class StandardFeaturesCarouselCallback(
    private val carousel: StandardFeaturesCarousel,
    private val owner: LifecycleHost
) : LifecycleCallbacks {
    override fun onStart(owner: LifecycleHost) {
        carousel.run {
            // The first automatic scroll comes 2000 ms after start.
            handler.postDelayed(scrollRunnable, 2000L)

            StandardFeaturesCarousel.getBinding(carousel)
                .pager
                .addCallback(CarouselAutoScroll(carousel, this@StandardFeaturesCarouselCallback))
        }
    }

    override fun onStop(owner: LifecycleHost) {
        carousel.run {
            // Drops the pending scroll so nothing moves while stopped. The next onStart posts it
            // again.
            handler.removeCallbacks(scrollRunnable)
        }
    }
}
