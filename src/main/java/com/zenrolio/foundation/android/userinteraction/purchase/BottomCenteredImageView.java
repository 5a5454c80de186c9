/*
 * Positions its drawable with a matrix that is recomputed whenever the view gets new bounds. The
 * image is scaled to fill the width exactly and moved so its bottom edge meets the view's bottom.
 * When the scaled image is taller than the view, its top is cropped.
 */
package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture scaled to the view's width, centred, with its bottom on the view's bottom. */
public class BottomCenteredImageView extends AppCompatImageView {
    public BottomCenteredImageView(Context context) {
        this(context, null);
    }

    public BottomCenteredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through the matrix set in setFrame.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable drawable = getDrawable();
        // With no drawable, or no intrinsic size as with a plain colour drawable, the matrix is
        // left unchanged.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Example: a 1080px wide view and a 540 by 400 drawable give a scale of 2, so the
            // image is 800px tall. In a 600px tall view it moves up by 200px, hiding its top
            // 200px.
            float scale = (r - l) / (float) drawable.getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(0, (b - t) - drawable.getIntrinsicHeight() * scale);
            setImageMatrix(matrix);
        }
        // The matrix is built from the new bounds before super applies them.
        return super.setFrame(l, t, r, b);
    }
}
