/*
 * Provides a ConstraintLayout that inflates view_plan_button into itself and exposes the layout's
 * plan and price labels as text properties. The binding is created lazily from this view, so its
 * first use comes after the constructor has attached the inflated children. Outside edit mode, the
 * constructor reads the PlanButton styleable attributes and builds a two-state background. When
 * selected, the background is a translucent fill tinted from the stroke color with a 2dp
 * primary-colored stroke. In every other state, it is a transparent fill with a 1dp stroke. An
 * optional text color attribute recolors both labels.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import theme.ThemeColors;

public final class PlanButton extends ConstraintLayout {
    /** The binding of the layout inflated into this view, made on first use. */
    public final Lazy<ViewPlanButtonBinding> bindingDelegate;

    /**
     * Code-only constructor: mask 6 marks both the attribute set and the style as defaulted, so it
     * ends in the three-argument constructor with null and 0.
     */
    public PlanButton(Context context) {
        this(context, null, 0, 6, null);
    }

    private final ViewPlanButtonBinding getBinding() {
        return this.bindingDelegate.getValue();
    }

    public final CharSequence getPlanText() {
        return getBinding().plan.getText();
    }

    public final CharSequence getPriceText() {
        return getBinding().price.getText();
    }

    public final void setPlanText(CharSequence charSequence) {
        getBinding().plan.setText(charSequence);
    }

    public final void setPriceText(CharSequence charSequence) {
        getBinding().price.setText(charSequence);
    }

    /**
     * Mask 4 defaults only the style, so the XML attributes are kept and defStyleAttr becomes 0.
     */
    public PlanButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; other
     * bits and the marker are not read.
     */
    public PlanButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PlanButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        // Deferred so that bind runs on the first getBinding call, which in this constructor only
        // happens after inflate below has added the layout's children.
        this.bindingDelegate = LazyKt.lazy(() -> ViewPlanButtonBinding.bind(this));
        int layoutId = R.layout.view_plan_button;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // With attachToRoot true, the layout's children are added directly to this view.
        View inflate = from.inflate(layoutId, (ViewGroup) this, true);
        if (inflate == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // Layout previews skip the attribute reading and the background building, and show only
        // the inflated layout.
        if (!isInEditMode()) {
            // Clips drawing to the outline, which comes from the rounded background set below, so
            // the children stay inside the corners.
            setClipToOutline(true);
            int[] attrs = R.styleable.PlanButton;
            Intrinsics.checkNotNullExpressionValue(attrs, "PlanButton");
            // Only the XML attributes and the theme are consulted, since both defStyleAttr and
            // defStyleRes are 0; the array is recycled at the end of this block.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            float dimension = context.getResources().getDimension(R.dimen.subscription_plan_button_corners);
            int primaryColor = ThemeColors.resolveColor(context, R.attr.colorPrimary);
            // Null when the attribute is absent; in that case the default stroke and the selected
            // fill get a null color list.
            ColorStateList colorStateList = typedArrayObtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor);
            ShapeAppearanceModel shapeModel = new ShapeAppearanceModel().withCornerSize(dimension);
            // Unselected state: transparent fill with a thin stroke
            MaterialShapeDrawable defaultBackground = new MaterialShapeDrawable(shapeModel);
            // Color 0 is fully transparent, so the unselected button shows only its stroke.
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(0);
            Intrinsics.checkNotNullExpressionValue(colorStateListValueOf, "valueOf(...)");
            defaultBackground.setFillColor(colorStateListValueOf);
            // Unit 1 is dip: 1dp becomes pixels through the system density, for example 2px at
            // density 2.0.
            defaultBackground.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, Resources.getSystem().getDisplayMetrics()));
            defaultBackground.setStrokeColor(colorStateList);
            // Selected state: translucent fill with a thicker primary-colored stroke
            MaterialShapeDrawable selectedBackground = new MaterialShapeDrawable(shapeModel);
            // Uses base 1 for both kinds of fraction, so "50%" gives 0.5; if the attribute is
            // absent, the result is 0 and the selected fill is fully transparent.
            float fraction = typedArrayObtainStyledAttributes.getFraction(R.styleable.PlanButton_planButtonSelectedFillColorOpacity, 1, 1, 0.0f);
            // An alpha of 255 times the fraction, truncated, for example 0.5 gives 127; this
            // applies to every state color of the list.
            selectedBackground.setFillColor(colorStateList != null ? colorStateList.withAlpha((int) (255 * fraction)) : null);
            selectedBackground.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(primaryColor);
            Intrinsics.checkNotNullExpressionValue(colorStateListValueOf2, "valueOf(...)");
            selectedBackground.setStrokeColor(colorStateListValueOf2);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The selected entry must come before the wildcard, because StateListDrawable uses the
            // first entry that matches and the wildcard matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedBackground);
            stateListDrawable.addState(StateSet.WILD_CARD, defaultBackground);
            setBackground(stateListDrawable);
            // Both labels share one color list; without the attribute they keep their own colors.
            ColorStateList textColor = typedArrayObtainStyledAttributes.getColorStateList(R.styleable.PlanButton_planButtonTextColor);
            if (textColor != null) {
                getBinding().plan.setTextColor(textColor);
                getBinding().price.setTextColor(textColor);
            }
            // Must run after the last attribute read.
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
