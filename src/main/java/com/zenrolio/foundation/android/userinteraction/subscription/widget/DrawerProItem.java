/*
 * Drawer text item whose background is a ripple over a two-layer stack: a gradient from configured
 * colors with a required foreground drawable on top. The constructor reads the colors and ripple
 * color from XML attributes, builds the layers once and tags the gradient layer with a generated
 * id. setBackgroundColor and setBackgroundGradient later swap only that layer through the stored
 * LayerDrawable, and setRippleColor retints the ripple in place.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.l_2;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.subscription.R;


public final class DrawerProItem extends DrawerTextItem {

    /**
     * Unique int from View.generateViewId, used only as a layer id inside layerDrawable so the
     * gradient layer can be looked up and replaced.
     */
    public final int backgroundLayerId;
    /**
     * Starts as red, green, blue; replaced by the app:backgroundColors array or by a single
     * app:backgroundColor duplicated into two entries.
     */
    public int[] backgroundColors;
    public final LayerDrawable layerDrawable;

    public DrawerProItem(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public DrawerProItem(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawerProItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundLayerId = View.generateViewId();
        backgroundColors = new int[]{Color.RED, Color.GREEN, Color.BLUE};

        // The theme's highlight color is the ripple default; an app:rippleColor attribute
        // overrides it below.
        ColorStateList rippleColor = l_2.z(context, R.attr.colorControlHighlight);

        int[] styleableIds = R.styleable.DrawerProItem;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, styleableIds, 0, 0);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.DrawerProItem_backgroundColors, -1);
        if (resourceId != -1) {
            int[] intArray = obtainStyledAttributes.getResources().getIntArray(resourceId);
            backgroundColors = intArray;
        }
        int color = obtainStyledAttributes.getColor(R.styleable.DrawerProItem_backgroundColor, -1);
        // -1 serves as the "not set" marker for both attributes, and giving both is rejected.
        if (!(color == -1 || resourceId == -1)) {
            throw new IllegalStateException("Specify either \"app:backgroundColors\" or \"app:backgroundColor\"."
                    .toString());
        }
        if (color != -1) {
            // A solid color becomes two equal stops, e.g. red gives {RED, RED}, so the gradient
            // renders a flat fill.
            backgroundColors = new int[]{color, color};
        }

        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(R.styleable.DrawerProItem_rippleColor);
        if (colorStateList != null) {
            rippleColor = colorStateList;
        }
        obtainStyledAttributes.recycle();

        // Opaque white rectangle used as the ripple mask, so the ripple covers the full
        // rectangular bounds whatever the layers' transparency.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.setTint(Color.WHITE);
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                backgroundColors
        );

        // The foreground is required; a missing drawable throws instead of leaving a one-layer
        // background.
        int foregroundResId = R.drawable.drawer_pro_item_foreground;
        Context context2 = getContext();
        Drawable foreground = AppCompatResources.getDrawable(context2, foregroundResId);
        if (foreground == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{
                gradientDrawable,
                foreground
        });
        // The gradient layer gets an id so that it can be replaced later.
        layerDrawable2.setId(0, backgroundLayerId);
        layerDrawable = layerDrawable2;
        // The ripple wraps the same LayerDrawable kept in layerDrawable, so later layer swaps show
        // without calling setBackground again.
        setBackground(new RippleDrawable(rippleColor, layerDrawable2, shapeDrawable));
    }

    @Override
    public void setBackgroundColor(int color) {
        setBackgroundGradient(GradientDrawable.Orientation.TOP_BOTTOM, color, color);
    }

    /**
     * Needs two or more colors, else IllegalArgumentException; replaces only the gradient layer
     * and keeps the foreground. backgroundColors is not updated here.
     */
    public final void setBackgroundGradient(GradientDrawable.Orientation orientation, int... colors) {
        if (!(colors.length > 1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        layerDrawable.setDrawableByLayerId(backgroundLayerId, gradientDrawable);
    }

    /**
     * Acts only while the background is still a RippleDrawable; after a caller replaces the
     * background the call does nothing.
     */
    public final void setRippleColor(int color) {
        Drawable background = getBackground();
        RippleDrawable rippleDrawable = null;
        if (background instanceof RippleDrawable) {
            rippleDrawable = (RippleDrawable) background;
        }
        if (rippleDrawable != null) {
            rippleDrawable.setColor(ColorStateList.valueOf(color));
        }
    }

}
