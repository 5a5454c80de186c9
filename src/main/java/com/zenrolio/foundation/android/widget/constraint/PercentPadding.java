/*
 * Sets the padding of each view referenced by this ConstraintLayout helper from fractional values
 * held in a PercentPaddingHelper, which is built from the XML attributes. It does this both before
 * and after each layout pass. The shorthand values are first spread onto the four sides. Each
 * side's padding is then computed from the view's measured size and its current padding.
 */
package com.zenrolio.foundation.android.widget.constraint;

import runtime.ConstructorMarker;
import runtime.ParameterChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import padding.PercentPaddingHelper;

public final class PercentPadding extends ConstraintHelper {
    public final PercentPaddingHelper helper;

    public PercentPadding(Context context) {
        // Mask 6 has bits 2 and 4 set, so both set and defStyleAttr fall back, to null and 0.
        this(context, null, 0, 6, null);
    }

    public PercentPadding(Context context, AttributeSet set) {
        // Mask 4 resets only defStyleAttr to 0 and keeps the given set.
        this(context, set, 0, 4, null);
    }

    // Bits of defaultMask mark the arguments that fall back to their defaults.
    public PercentPadding(Context context, AttributeSet set, int defStyleAttr, int defaultMask, ConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : set, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PercentPadding(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        // The helper is created after super and gets the same set, which may be null when built
        // from code.
        this.helper = new PercentPaddingHelper(this, set);
    }

    public final void applyPadding(ConstraintLayout constraintLayout) {
        for (int id : getReferencedIds()) {
            View viewById = constraintLayout.getViewById(id);
            int measuredHeight = viewById.getMeasuredHeight();
            int measuredWidth = viewById.getMeasuredWidth();
            // A view with a zero measured width or height is skipped and keeps its current
            // padding.
            if (measuredHeight != 0 && measuredWidth != 0) {
                PercentPaddingHelper helper = this.helper;
                // -1 marks an unset value; shorthand values override the sides they cover
                float all = helper.all;
                // The order matters: all goes to horizontal and vertical first, so with all = 0.1
                // all four sides end up as 0.1. These writes stay in the helper across passes.
                if (all != -1.0F) {
                    helper.vertical = all;
                    helper.horizontal = all;
                }
                float horizontal = helper.horizontal;
                if (horizontal != -1.0F) {
                    helper.right = horizontal;
                    helper.left = horizontal;
                }
                float vertical = helper.vertical;
                if (vertical != -1.0F) {
                    helper.bottom = vertical;
                    helper.top = vertical;
                }
                // Width drives left and right, and height drives top and bottom. The current
                // padding passed in is whatever an earlier pass set.
                viewById.setPadding(
                        PercentPaddingHelper.calculatePadding(viewById.getMeasuredWidth(), viewById.getPaddingLeft(), helper.left),
                        PercentPaddingHelper.calculatePadding(viewById.getMeasuredHeight(), viewById.getPaddingTop(), helper.top),
                        PercentPaddingHelper.calculatePadding(viewById.getMeasuredWidth(), viewById.getPaddingRight(), helper.right),
                        PercentPaddingHelper.calculatePadding(viewById.getMeasuredHeight(), viewById.getPaddingBottom(), helper.bottom));
            }
        }
    }

    @Override
    public final void updatePreLayout(ConstraintLayout constraintLayout) {
        ParameterChecks.checkNotNullParameter(constraintLayout, "container");
        applyPadding(constraintLayout);
    }

    @Override
    public final void updatePostLayout(ConstraintLayout constraintLayout) {
        ParameterChecks.checkNotNullParameter(constraintLayout, "container");
        // The superclass post-layout work runs before the padding is applied again.
        super.updatePostLayout(constraintLayout);
        applyPadding(constraintLayout);
    }
}
