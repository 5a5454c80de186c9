/*
 * Makes a frame whose children are clipped to its own bounds and outline, so layered header
 * pictures never draw past its edges.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The paywall's header picture: its layers (background, foreground) clipped to its bounds. */
public class ImageClipper extends FrameLayout {
    public ImageClipper(Context context) {
        this(context, null);
    }

    public ImageClipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
        // Clipping to the outline takes effect only where the view has an outline, which by
        // default comes from its background drawable.
        setClipToOutline(true);
    }
}
