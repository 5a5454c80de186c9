/*
 * Image view for a currency icon: the constructor gives it rounded corners through a shape
 * appearance model, and setCurrency picks the drawable resource for a currency through
 * ResourceUtils.getCurrencyIcon.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.ConstructorMarker;
import unnamed.CurrencyModel;
import unnamed.ResourceUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CurrencyIconView extends ShapeableImageView {
    public CurrencyIconView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CurrencyIconView(Context context, AttributeSet attributes) {
        this(context, attributes, 0, 4, null);
    }

    public CurrencyIconView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        // Every corner gets the same size, so the shape is a uniformly rounded rectangle.
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        // Converted with the system display metrics; at density 2.0 this gives 4px.
        builder.setAllCornerSizes(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, Resources.getSystem().getDisplayMetrics()));
        setShapeAppearanceModel(builder.build());
    }

    public CurrencyIconView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Unlike the text views here, bit 4 of mask falls back to a defStyleAttr of 0 rather than
        // a theme style attribute; bit 2 drops attributeSet.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setCurrency(CurrencyModel currency) {
        setImageResource(ResourceUtils.getCurrencyIcon(currency));
    }
}
