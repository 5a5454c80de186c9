/*
 * A horizontal RecyclerView that scrolls itself at a steady speed and ignores touch. A
 * ValueAnimator runs from 0 to Integer.MAX_VALUE, negated for right-to-left locales. Each update
 * scrolls by the difference from the last value stored in scrollPosition. The animation starts
 * when the view is attached to a window and is cancelled when it is detached.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class FeaturesCarousel extends RecyclerView {
    public static final int START_POSITION = 0;
    public final ValueAnimator scrollAnimator;
    /**
     * Last animated value already applied; each update scrolls by the change from it, so it must
     * be set after every scrollBy.
     */
    public int scrollPosition;

    public FeaturesCarousel(Context context) {
        this(context, null, 0);
    }

    public FeaturesCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeaturesCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ValueAnimator animator = new ValueAnimator();
        Locale locale = Locale.getDefault();
        // getLayoutDirectionFromLocale returns 0 for left-to-right, so right-to-left locales
        // animate toward -Integer.MAX_VALUE and scroll the other way.
        animator.setIntValues(START_POSITION, (TextUtils.getLayoutDirectionFromLocale(locale) != 0 ? -1 : 1) * Integer.MAX_VALUE);
        // (float) Integer.MAX_VALUE rounds to 2^31, so the duration is 17,179,869,184 ms; covering
        // 2,147,483,647 pixels in that time gives 0.125 px per ms, about 125 px per second.
        double duration = (float) Integer.MAX_VALUE * 8;
        if (Double.isNaN(duration)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        animator.setDuration(Math.round(duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                Object animatedValue = it.getAnimatedValue();
                int value = ((Integer) animatedValue).intValue();
                FeaturesCarousel featuresCarousel = FeaturesCarousel.this;
                // Example: if the previous value was 500 and the new one is 503, the list scrolls
                // 3 px; the linear interpolator keeps these steps even.
                featuresCarousel.scrollBy(value - featuresCarousel.scrollPosition, 0);
                FeaturesCarousel.this.scrollPosition = value;
            }
        });
        this.scrollAnimator = animator;
        // Orientation 0 is horizontal; false keeps the layout unreversed.
        setLayoutManager(new LinearLayoutManager(context, 0, false));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.scrollAnimator.start();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent e) {
        // Consuming every event without passing it to the superclass stops the user from dragging
        // or flinging the list.
        return true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.scrollAnimator.cancel();
    }

    /**
     * Holder whose item view is itself the ImageView, exposed as image so an adapter can fill it.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageViewHolder(ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
