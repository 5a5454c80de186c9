/*
 * Runs a features carousel's auto-scroll only while the lifecycle is started. onStart schedules
 * the first scroll 2000 ms ahead and registers a new pager callback. onStop cancels the pending
 * scroll and unregisters that callback. Starts and stops must alternate, because each onStart
 * replaces the stored callback.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import unnamed.CarouselAutoScroll
import unnamed.LifecycleCallbacks
import unnamed.LifecycleHost
import unnamed.StandardFeaturesCarousel

internal class StandardFeaturesCarouselCallback(
    private val carousel: StandardFeaturesCarousel,
    private val owner: LifecycleHost
) : LifecycleCallbacks {
    /**
     * Holds the instance added by the last onStart so that onStop removes the same one. It is null
     * before the first start.
     */
    private var autoScroll: CarouselAutoScroll? = null

    override fun onStart(owner: LifecycleHost) {
        carousel.run {
            handler.postDelayed(scrollRunnable, 2000L)

            autoScroll = CarouselAutoScroll(carousel, this@StandardFeaturesCarouselCallback)
            StandardFeaturesCarousel.getBinding(carousel)
                .pager
                .addCallback(autoScroll!!)
        }
    }

    override fun onStop(owner: LifecycleHost) {
        carousel.run {
            // Drops the pending scroll and the pager callback so nothing moves while stopped. The
            // next onStart adds both again.
            handler.removeCallbacks(scrollRunnable)
            autoScroll?.let { StandardFeaturesCarousel.getBinding(carousel).pager.removeCallback(it) }
        }
    }
}
