/*
 * A horizontal scroll view that keeps its content pinned to the right. Content that fits is laid
 * out with end gravity; content that overflows is laid out with start gravity and scrolled to the
 * far right. After every layout the view scrolls to the end and then locks, so scrollTo and
 * computeScroll do nothing until a touch unlocks them. Width changes shift the remembered offset
 * so the right edge stays put.
 */
package com.zenrolio.aicalc.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ScrollGestureListener;

public final class RightAlignedHorizontalScrollView extends HorizontalScrollView {
  public boolean rightAligned;
  public boolean isScrollLocked;
  public boolean isSizeChanging;
  public int savedScrollX;

  public final GestureDetector gestureDetector;

  public RightAlignedHorizontalScrollView(Context context) {
    this(context, null, 2, null);
  }

  public RightAlignedHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    GestureDetector gestureDetector1 = new GestureDetector(context, new ScrollGestureListener(this, 1));
    this.gestureDetector = gestureDetector1;
    // Layout direction is forced to left-to-right, so start and end gravity and scroll offsets
    // always mean left and right.
    this.setLayoutDirection(0);
  }

  /**
   * Bit 2 of mask replaces attrs with null; the one-argument constructor passes 2.
   */
  public RightAlignedHorizontalScrollView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  private final View getChildView() {
    View childView = this.getChildAt(0);
    return childView;
  }

  private final int getScrollRange() {
    if (this.getChildCount() == 0) {
      return 0;
    } else {
      // This is the content width beyond the padded viewport, floored at zero. For example, a 500
      // px child in a 320 px view with 10 px padding on each side gives 500 - 300 = 200.
      int contentWidth = this.getChildView().getWidth() - (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight());
      return Math.max(0, contentWidth);
    }
  }

  @Override
  public final void computeScroll() {
    if (!this.isScrollLocked) {
      super.computeScroll();
    }
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    // Content width is read before and after the first layout pass so any growth can be added to
    // the final scroll position.
    int contentWidthBeforeLayout = this.getChildView().getWidth();
    super.onLayout(changed, l, t, r, b);
    int contentWidthDelta = this.getChildView().getWidth() - contentWidthBeforeLayout;
    ViewGroup.LayoutParams layoutParams = this.getChildView().getLayoutParams();
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
    // 112 and 7 are the Gravity vertical and horizontal masks, so only the horizontal part is
    // swapped and the vertical part is kept.
    int verticalGravity = lp.gravity & 112;
    // Content wider than the view switches to start gravity so it can scroll; it returns to end gravity once it fits again.
    if ((lp.gravity & 7) == 5) {
      if (this.getScrollRange() > 0) {
        this.rightAligned = true;
        lp.gravity = verticalGravity | 8388611;
        this.getChildView().setLayoutParams(lp);
        // Layout runs again so the child is placed with its new gravity before the scroll below.
        super.onLayout(changed, l, t, r, b);
      }
    } else if (this.rightAligned) {
      if (this.getScrollRange() == 0) {
        this.rightAligned = false;
        lp.gravity = verticalGravity | 8388613;
        this.getChildView().setLayoutParams(lp);
        super.onLayout(changed, l, t, r, b);
      }
    }

    this.isScrollLocked = false;
    // The lock is lifted only for this call. With a range of 200 and content that grew by 30, it
    // scrolls to 230; otherwise it scrolls to the range itself.
    this.scrollTo(contentWidthDelta <= 0 ? this.getScrollRange() : this.getScrollRange() + contentWidthDelta, 0);
    this.isScrollLocked = true;
  }

  @Override
  public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (!this.isSizeChanging) {
      this.savedScrollX = l;
    }

  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // While the flag is set, onScrollChanged does not overwrite savedScrollX with the offset
    // produced by the shift below.
    this.isSizeChanging = true;
    if (w != oldw) {
      if (w < oldw) {
        // Shrinking from 400 to 300 with scrollX at 50 gives a saved offset of 50 + 100 = 150.
        // Growing starts from the last offset recorded in onScrollChanged instead.
        this.savedScrollX = this.getScrollX();
      }

      // Shift the scroll position by the width change so the right edge stays in place.
      this.savedScrollX = this.savedScrollX + (oldw - w);
      this.scrollTo(this.savedScrollX, this.getScrollY());
    }

    this.isSizeChanging = false;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      // Action 0 (down) fades the view to half opacity, and up (1) or cancel (3) restores full
      // opacity.
      case 0:
        this.animate().alpha(0.5F);
        break;
      case 1:
      case 3:
        this.animate().alpha(1.0F);
    }

    this.gestureDetector.onTouchEvent(ev);
    // Any touch unlocks scrolling, so drags and flings handled by the superclass and computeScroll
    // take effect until the next layout locks it again.
    this.isScrollLocked = false;
    return super.onTouchEvent(ev);
  }

  @Override
  public final void scrollTo(int x, int y) {
    if (!this.isScrollLocked) {
      super.scrollTo(x, y);
    }

  }
}
