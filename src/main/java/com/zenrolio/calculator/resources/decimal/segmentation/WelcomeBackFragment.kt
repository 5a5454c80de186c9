/*
 * Shows the welcome-back layout. When its arguments ask for it, it rocks the hand icon and then
 * finishes the host activity. The animator is kept in a field so onDestroyView can detach and stop
 * it.
 */
package com.zenrolio.calculator.resources.decimal.segmentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.resources.decimal.databinding.FragmentSegmentationWelcomeBackBinding

/**
 * "Welcome back" with a hand. With extra.autostart_animation the hand waves at once, and the
 * screen closes when it has waved.
 */
class WelcomeBackFragment : Fragment(R.layout.fragment_segmentation_welcome_back) {
    var waveAnimator: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSegmentationWelcomeBackBinding.bind(view)
        // requireArguments throws when the fragment has no arguments. A missing flag reads as
        // false and leaves the hand still.
        if (requireArguments().getBoolean("extra.autostart_animation")) {
            // The hand swings in degrees through 0, 20, -10, 20, -10 and back to 0, over 1200 ms
            // after a 300 ms wait.
            waveAnimator = ObjectAnimator.ofFloat(binding.handIcon, View.ROTATION, 0f, 20f, -10f, 20f, -10f, 0f).apply {
                duration = 1200
                startDelay = 300
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity?.finish()
                    }
                })
                start()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
        // would finish the activity while the view is torn down.
        waveAnimator?.removeAllListeners()
        waveAnimator?.cancel()
        super.onDestroyView()
    }
}
