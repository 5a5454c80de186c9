/*
 * Draws a drawer text entry whose background is a ripple over a gradient, built from the required
 * backgroundColors attribute, and a fixed foreground drawable. setGradient and setBackgroundColor
 * swap only the gradient layer, through its generated layer id. The click listener is made in the
 * constructor and installed on attach through the superclass, because the public setter never
 * returns normally. The item starts hidden and shows only when a StatusManager observer reports a
 * non-Pro status.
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
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;

import callbacks.ContextClickListener;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.subscription.R;


import errors.Errors;

import status.StatusManager;

import theme.ThemeColors;

public class SubscriptionDrawerListItem extends DrawerTextItem {

    /**
     * Layer 0 is the gradient and layer 1 the foreground; layer 0 carries layerId so its gradient
     * can be replaced.
     */
    public final LayerDrawable layerDrawable;
    public final int layerId = View.generateViewId();
    /**
     * These three values never reach a drawable, because the constructor always overwrites the
     * array or throws.
     */
    public int[] backgroundColors = {
            Color.RED, Color.GREEN, Color.BLUE
    };

    public final ContextClickListener clickListener;

    public SubscriptionDrawerListItem(Context context) {
        this(context, null);
    }

    public SubscriptionDrawerListItem(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SubscriptionDrawerListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved from the theme first and used only when the rippleColor attribute is absent.
        ColorStateList defRippleColor = ThemeColors.resolveColorStateList(context, R.attr.colorControlHighlight);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SubscriptionDrawerListItem, 0, 0);
        // The backgroundColors attribute is required; without it construction fails. A literal
        // color has no resource id.
        int backgroundColorsResource = a.getResourceId(R.styleable.SubscriptionDrawerListItem_backgroundColors, -1);
        if (!a.hasValue(R.styleable.SubscriptionDrawerListItem_backgroundColors)) {
            throw new IllegalStateException("Specify \"app:backgroundColors\"");
        }

        // The attribute's raw type picks the parsing: a literal color becomes a two-stop gradient,
        // a reference is read as an integer array, and any other type throws.
        switch (a.getType(R.styleable.SubscriptionDrawerListItem_backgroundColors)) {
            case TypedValue.TYPE_INT_COLOR_ARGB8:
            case TypedValue.TYPE_INT_COLOR_RGB8: {
                // A single color is used for both ends of the gradient
                int color = a.getColor(R.styleable.SubscriptionDrawerListItem_backgroundColors, 0);
                // For example, #FF0000 gives {0xFFFF0000, 0xFFFF0000}, which also meets
                // setGradient's rule of more than one color.
                backgroundColors = new int[]{color, color};
                break;
            }
            case TypedValue.TYPE_REFERENCE: {
                backgroundColors = a.getResources().getIntArray(backgroundColorsResource);
                break;
            }
            default:
                throw new IllegalStateException("Unable to resolve backgroundColors");
        }

        ColorStateList rippleColor = a.getColorStateList(R.styleable.SubscriptionDrawerListItem_rippleColor);
        if (rippleColor == null) {
            rippleColor = defRippleColor;
        }

        a.recycle();

        // The opaque white rectangle confines the ripple to the item's rectangular bounds.
        Drawable mask = new ShapeDrawable(new RectShape());
        mask.setTint(Color.WHITE);

        Drawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, backgroundColors);

        Drawable foreground = AppCompatResources.getDrawable(
                getContext(),
                R.drawable.subscription_drawer_list_item_foreground);

        if (foreground == null) {
            throw new IllegalStateException("Required value was null.");
        }

        Drawable[] layers = new Drawable[]{
                gradient,
                foreground
        };

        layerDrawable = new LayerDrawable(layers);
        // Tagging layer 0 lets setGradient swap the gradient without rebuilding the ripple or
        // touching the foreground.
        layerDrawable.setId(0, layerId);
        setBackground(new RippleDrawable(rippleColor, layerDrawable, mask));

        clickListener = new ContextClickListener(context, 1);
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each getClass call only dereferences its receiver, so a null companion, instance or
        // config throws NullPointerException before the item is set up.
        StatusManager.companion.getClass();
        StatusManager.Companion.getInstance().config.getClass();

        // With no lifecycle owner in the view tree, the item never leaves this hidden state.
        setVisibility(View.GONE);

        // The superclass setter is called directly because this class's override always fails.
        super.setOnClickListener(getOnClickListener());

        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner == null) {
            return;
        }

        StatusManager.Companion.getInstance().observe(
                owner,
                new DrawerListItemObserver(this)
        );
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is passed twice so it stays a gradient in the layer, and the foreground and
        // ripple are kept instead of the whole background being replaced.
        setGradient(GradientDrawable.Orientation.TOP_BOTTOM, color, color);
    }

    public final void setGradient(GradientDrawable.Orientation orientation, int... colors) {
        // More than one color is required, so setGradient(TOP_BOTTOM, Color.RED) throws
        // IllegalArgumentException.
        if (!(colors.length > 1)) {
            String s = "Failed requirement.".toString();
            throw new IllegalArgumentException(s);
        }

        Drawable gradient = new GradientDrawable(orientation, colors);
        layerDrawable.setDrawableByLayerId(layerId, gradient);
    }

    // The click listener is fixed; replacing it is not allowed
    @Override
    public final void setOnClickListener(OnClickListener l) {
        Errors.fail("setOnClickListener is forbidden!");
        // throw null runs only if Errors.fail returns, and then raises NullPointerException.
        throw null;
    }

    public final void setRippleColor(int color) {
        // Acts only while the background is a RippleDrawable; the color is not stored, so nothing
        // applies it later.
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
