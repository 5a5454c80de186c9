/*
 * A ScrollView that can paint an image behind its content and tells an observer its position on
 * every scroll. The image resource id is held in backgroundImageResId, with -1 meaning none. The
 * drawable is loaded lazily on the first draw that needs it and then reused. onDraw scales the
 * image to the view width and clips the canvas so drawing starts clipOffset pixels below the
 * scrolled top. onScrollChanged reports the offset and whether the view is at its top or bottom
 * edge.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import scroll.ScrollObserver;

public final class ContentScrollView extends ScrollView {
    public int backgroundImageResId;
    /**
     * Resolved at most once: after the first onDraw with a resource set, later changes to
     * backgroundImageResId do not reload the drawable.
     */
    public final Lazy backgroundDrawableLazy;
    /**
     * Distance in pixels from the top of the visible area to the clip edge set in onDraw; zero
     * clips nothing off the top.
     */
    public int clipOffset;
    public ScrollObserver scrollObserver;

    public ContentScrollView(Context context) {
        this(context, null, 0);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundImageResId = -1;
        // Throws IllegalStateException when ContextCompat returns no drawable for the id, so the
        // id must name a real drawable before the first draw that uses it.
        backgroundDrawableLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                int resId = ContentScrollView.this.getBackgroundImageResId();
                Context viewContext = ContentScrollView.this.getContext();
                Drawable drawable = ContextCompat.getDrawable(viewContext, resId);
                if (drawable == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                return drawable;
            }
        });
    }

    private final Drawable getBackgroundDrawable() {
        return (Drawable) this.backgroundDrawableLazy.getValue();
    }

    public final int getBackgroundImageResId() {
        return this.backgroundImageResId;
    }

    public final ScrollObserver getScrollObserver() {
        return this.scrollObserver;
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        boolean atTop = getScrollY() == 0;
        // Needs a first child, as ScrollView content does. Example: with a child 2000 px tall in
        // an 800 px view, atBottom is true only when scrollY is exactly 1200.
        boolean atBottom = getScrollY() == getChildAt(0).getHeight() - getHeight();
        // The observer is optional; with none set, the scroll is still handled by the superclass.
        ScrollObserver observer = this.scrollObserver;
        if (observer != null) {
            observer.onScroll(getScrollY(), atTop, atBottom);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // -1 is the no-background sentinel set in the constructor, so the drawable is not loaded
        // until a real id is assigned.
        if (this.backgroundImageResId != -1) {
            Drawable backgroundDrawable = getBackgroundDrawable();
            // Example: a 600 wide by 300 tall image gives a ratio of 0.5, so at a view width of
            // 1080 it is drawn 540 tall from the content origin and scrolls with the content.
            float ratio = (float) backgroundDrawable.getIntrinsicHeight() / backgroundDrawable.getIntrinsicWidth();
            // Scale the background to the view width, keeping its aspect ratio
            getBackgroundDrawable().setBounds(0, 0, getWidth(), (int) (getWidth() * ratio));
            getBackgroundDrawable().draw(canvas);
        }
        // Adding getScrollY keeps the clip aligned with the visible window, because the canvas is
        // in content coordinates; the top edge sits clipOffset below what is on screen.
        canvas.clipRect(0, this.clipOffset + getScrollY(), getWidth(), getHeight() + getScrollY());
    }

    public final void setBackgroundImageResId(int backgroundImageResId) {
        this.backgroundImageResId = backgroundImageResId;
    }

    public final void setScrollObserver(ScrollObserver scrollObserver) {
        this.scrollObserver = scrollObserver;
    }
}
