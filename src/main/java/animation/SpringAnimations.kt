/*
 * Builds spring animations on view properties, and runs an action once at an animation's end.
 */
package animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/** A spring on the view's property, with a medium-stiffness, unbouncy spring. */
fun createSpringAnimation(view: View, property: DynamicAnimation.ViewProperty): SpringAnimation =
    SpringAnimation(view, property).setSpring(
        SpringForce()
            .setStiffness(SpringForce.STIFFNESS_MEDIUM)
            .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
    )

/** Runs the action once, when the animation ends. */
fun doOnAnimationEnd(animation: DynamicAnimation<*>, action: () -> Unit) {
    animation.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
        override fun onAnimationEnd(animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
            // The listener removes itself before the action runs, so a later start of the same
            // animation does not call the action again. canceled is not checked, so a cancel runs
            // the action too.
            animation.removeEndListener(this)
            action()
        }
    })
}
