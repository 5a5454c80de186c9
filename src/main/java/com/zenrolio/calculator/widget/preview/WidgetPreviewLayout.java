/*
 * Shows its children at a fixed natural width, scaled to the width it is given. onMeasure sizes
 * each child exactly: naturalWidth wide, and the height divided by the scale tall. onLayout places
 * each child at that size at the top-left and applies the same scale, so the child fills the
 * layout. Both methods derive the scale the same way, as width over naturalWidth.
 */
package com.zenrolio.calculator.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.Rounding;

public final class WidgetPreviewLayout extends FrameLayout {
    public final int naturalWidth;

    public WidgetPreviewLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        Context context2 = getContext();
        context2.getClass();
        // naturalWidth is read once, in pixels, when the view is constructed.
        naturalWidth = context2.getResources().getDimensionPixelSize(R.dimen.widget_preview_natural_width);
    }

    // Children are laid out at their natural size and scaled down to fit the actual width.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With naturalWidth 400 and a laid-out width of 200, the scale is 0.5, so a child measured
        // at 400 by 600 is drawn as 200 by 300.
        float scale;
        int width = right - left;
        int naturalWidthPx = naturalWidth;
        if (naturalWidthPx > 0) {
            scale = (float) width / (float) naturalWidthPx;
        } else {
            scale = 0.0F;
        }
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == null) throw new IndexOutOfBoundsException();
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            // A pivot at the top-left keeps the scaled child anchored at the layout's origin; the
            // default centre pivot would shift it inward.
            child.setPivotX(0.0F);
            child.setPivotY(0.0F);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored: the layout takes the given width and height as its own size,
        // whatever the mode.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int naturalWidthPx = naturalWidth;
        float scale;
        // A non-positive naturalWidth, or a zero width, gives a scale of 0; childHeight then stays
        // at heightSize and the children are drawn at zero size.
        if (naturalWidthPx > 0) {
            scale = (float) widthSize / (float) naturalWidthPx;
        } else {
            scale = 0.0F;
        }
        int childHeight = heightSize;
        if (scale > 0.0F) {
            childHeight = Rounding.roundToInt((float) heightSize / scale);
        }

        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child == null) throw new IndexOutOfBoundsException();
            child.measure(View.MeasureSpec.makeMeasureSpec(naturalWidthPx, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public WidgetPreviewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetPreviewLayout(Context context) {
        this(context, null, 0);
    }
}
