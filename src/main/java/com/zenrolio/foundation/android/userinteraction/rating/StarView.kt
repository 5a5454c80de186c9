/*
 * Shows a star as a FrameLayout holding a base star image and a tinted copy of it that starts at
 * zero alpha, and draws a translucent circle behind them whose size follows rippleScale.
 * animateStarIntro runs two value animators one after the other, suspending on each through
 * awaitEnd. The first grows the circle after a delay staggered by index; after a pause the second
 * shrinks it while fading the tinted copy from 1 to 0. Every write to rippleScale goes through
 * InvalidatingProperty, which invalidates the view so onDraw repaints.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.zenrolio.foundation.android.userinteraction.R
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("ViewConstructor")
internal class StarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val highlightColor: Int by lazy {
        ContextCompat.getColor(context, R.color.redist_rating_empower_positive)
    }

    private var rippleScale: Float by InvalidatingProperty(0f, this)
    private val ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val starImage = AppCompatImageView(context)
    private val highlightImage = AppCompatImageView(context)

    var animating = false

    init {
        // 0.2f * 255f gives 51 after truncation.
        @Suppress("MagicNumber") val alpha = (0.2f * 255f).toInt()
        // Shifts and masks the packed ARGB int to pull out red, green and blue; the source alpha
        // byte is dropped.
        val r = (highlightColor shr 16).and(0xff)
        val g = (highlightColor shr 8).and(0xff)
        val b = highlightColor.and(0xff)
        ripplePaint.color = Color.argb(alpha, r, g, b)

        starImage.apply {
            setImageResource(R.drawable.rating_star_3_default)
        }.also(this::addView)

        highlightImage.apply {
            this.alpha = 0f
            setImageResource(R.drawable.rating_star_3_default)
            ImageViewCompat.setImageTintMode(highlightImage, PorterDuff.Mode.SRC_IN)
            ImageViewCompat.setImageTintList(highlightImage, ColorStateList.valueOf(highlightColor))
        }.also(this::addView)

        // A ViewGroup skips onDraw by default, so without this line the ripple circle would never
        // be painted.
        setWillNotDraw(false)
    }

    private fun updateRippleScale(it: ValueAnimator) {
        rippleScale = it.animatedValue as Float
    }

    private fun updateRippleAndAlpha(it: ValueAnimator) {
        rippleScale = it.animatedValue as Float
        highlightImage.alpha = it.animatedValue as Float
    }

    suspend fun animateStarIntro(index: Int) {
        ValueAnimator().apply {
            duration = 220
            // Staggers the stars, so index 2 waits 2 * 220 = 440 ms before it starts.
            startDelay = duration * index
            setFloatValues(0f, 1f)
            addUpdateListener(this@StarView::updateRippleScale)
            start()
        }.awaitEnd()

        delay(220)

        ValueAnimator().apply {
            duration = 220
            setFloatValues(1f, 0f)
            addUpdateListener(this@StarView::updateRippleAndAlpha)
            start()
        }.awaitEnd()
    }

    private class IntroAnimationListener(private val continuation: CancellableContinuation<Unit>) : AnimatorListenerAdapter() {
        /**
         * Stays true unless a cancel is seen; because onAnimationEnd also runs after
         * onAnimationCancel, this flag lets the end callback decide whether to resume or cancel.
         */
        var completed = true
        override fun onAnimationCancel(animation: Animator) {
            completed = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // Skips the continuation once it is no longer active, such as after coroutine
            // cancellation has already cancelled the animator.
            if(continuation.isActive) {
                if(completed) {
                    continuation.resume(Unit)
                } else {
                    continuation.cancel()
                }
            }
        }
    }

    // Suspends until the animation ends; cancelling the coroutine cancels the animation.
    private suspend fun ValueAnimator.awaitEnd() : Unit = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // Cancels the ValueAnimator receiver, which in turn reports cancel and then end to
            // IntroAnimationListener.
            cancel()
        }
        addListener(IntroAnimationListener(continuation))
    }

    fun reset() {
        rippleScale = 0f
        highlightImage.alpha = 0f
    }

    override fun onDraw(canvas: Canvas) {
        // The alpha blends linearly from 0 to 0.2 of 255 as the scale rises: a scale of 0.5 gives
        // 25.5, which rounds to 26, and a scale of 1 gives 51. This replaces the alpha that init
        // set.
        ripplePaint.alpha = ((0.2f * rippleScale + 0f * (1.0f - rippleScale)) * 255).roundToInt()
        // At a scale of 1 the radius is half the width, so the circle reaches the view's left and
        // right edges.
        canvas.drawCircle(width * 0.5f, height * 0.5f, width / 2.0f * rippleScale, ripplePaint)
    }

    fun setColorFilter(color: Int) {
        // Only the base star is filtered; the highlight copy keeps its own tint.
        starImage.setColorFilter(color)
    }

    private class InvalidatingProperty<T>(initialValue: T, private val view: View) : ObservableProperty<T>(initialValue) {
        /**
         * Invalidates on every assignment, even when the new value equals the old one.
         */
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            view.invalidate()
        }
    }

    companion object
}
