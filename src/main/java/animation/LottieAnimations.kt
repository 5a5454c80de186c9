/*
 * Lets a coroutine wait for a LottieAnimationView's animation to end, by suspending on a one-shot
 * end listener.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the view's animation ends, which also waits for its composition to load when
 * playAnimation was called before; cancelling the coroutine cancels the animation.
 */
suspend fun LottieAnimationView.awaitAnimationEnd(): Unit = suspendCancellableCoroutine { continuation ->
    val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removing itself keeps the listener one-shot, so a replay does not reach this
            // continuation again.
            removeAnimatorListener(this)
            // An end event that arrives after cancellation finds the continuation inactive and is
            // ignored.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
    continuation.invokeOnCancellation { cancelAnimation() }
    addAnimatorListener(listener)
}
