/*
 * FrameLayout that places a header child above a RecyclerView child by adding the header's
 * measured height to the list's top padding. On the first layout it finds both children and
 * applies the padding once, guarded by headerAttached. It then lays out its children normally.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeaderLayout extends FrameLayout {
    /**
     * Set after the padding is applied; without it, each later layout pass would add the header
     * height to the top padding again.
     */
    private boolean headerAttached;

    public RecyclerViewHeaderLayout(Context context) {
        super(context);
    }

    public RecyclerViewHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecyclerViewHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fewer than two children can't supply both a header and a list.
        if (getChildCount() < 2) {
            throw new RuntimeException(RecyclerViewHeaderLayout.class.getSimpleName() + " must contain header and RecyclerView.");
        }

        if (!headerAttached) {
            RecyclerView recyclerView = null;
            View header = null;

            // If there are several candidates, the last RecyclerView child and the last other
            // child are the ones used.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof RecyclerView) {
                    recyclerView = (RecyclerView) child;
                } else {
                    // If we found other view type (not RecyclerView), we will use it as header.
                    header = child;
                }
            }

            if (recyclerView == null) {
                throw new RuntimeException(RecyclerViewHeaderLayout.class.getSimpleName() + " hasn't found RecyclerView.");
            }

            // Measurement has finished before onLayout runs; for example, a 120px header over an
            // existing 16px top padding gives 136px.
            int headerHeight = header.getMeasuredHeight();
            // With clip to padding off, items can draw in the padded strip instead of being cut at
            // its edge.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(
                    DrawerPadding.getHorizontalPadding(getContext(), recyclerView),
                    recyclerView.getPaddingTop() + headerHeight,
                    DrawerPadding.getHorizontalPadding(getContext(), recyclerView),
                    recyclerView.getPaddingBottom());
            recyclerView.k1(0);
            headerAttached = true;
        }

        // Children are laid out after the padding is set, within the same pass.
        super.onLayout(changed, left, top, right, bottom);
    }

}
