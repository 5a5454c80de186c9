/*
 * A selectable plan option view that inflates view_plan_button into itself and exposes the plan
 * and price text of the two bound TextViews. Outside edit mode, the constructor gives it a rounded
 * background whose stroke switches from a thin secondary-colour stroke to a thicker primary-colour
 * stroke when the view is selected, clips children to that outline, and applies the styled text
 * colour to both texts. The binding is reached through bindingProperty, built with
 * BindingInitializer and read with the static property reference.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.activity.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding;

import properties.Property;

import runtime.PropertyRef;

import shape.FixedCornerSize;
import shape.RoundedShapeDrawable;
import shape.ShapeModel;

import viewbinding.BindingProperty;

public final class PlanButton2 extends ConstraintLayout {

    /**
     * Built from this view and a BindingInitializer for it; getBinding reads the binding back from
     * here.
     */
    public final BindingProperty bindingProperty = l_2.s0(this, new BindingInitializer(this));

    /**
     * A one-element array holding the property reference that getBinding passes to the binding
     * property.
     */
    public static final Property<Object>[] bindingProperties;

    /**
     * The text accessors read and write straight through to the bound TextViews, so they keep no
     * copy of their own.
     */
    public final CharSequence getPlanText() {
        return this.getBinding().planText.getText();
    }

    public final CharSequence getPriceText() {
        return this.getBinding().priceText.getText();
    }

    public final void setPlanText(CharSequence text) {
        this.getBinding().planText.setText(text);
    }

    public final void setPriceText(CharSequence text) {
        this.getBinding().priceText.setText(text);
    }

    public PlanButton2(Context context) {
        this(context, null, 0);
    }

    public PlanButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the inflated layout is added to this view; a null result aborts
        // construction.
        if (inflater.inflate(R.layout.view_plan_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            // In the layout editor the view keeps its plain inflated look; the custom background
            // and text colours are applied only at runtime.
            if (!this.isInEditMode()) {
                // Clips children to the outline of the rounded background set at the end of this
                // block.
                this.setClipToOutline(true);
                float borderRadius = context.getResources().getDimension(R.dimen.subscription_plan_button_corners);
                int selectedBorderColor = l_2.x(context, R.attr.colorPrimary);
                int unselectedBorderColor = l_2.x(context, android.R.attr.textColorSecondary);

                RoundedShapeDrawable unselectedBackground = new RoundedShapeDrawable(new ShapeModel().withCornerSize(new FixedCornerSize(borderRadius)));
                // A colour value of 0 is fully transparent, so only the stroke is drawn.
                unselectedBackground.setFillColor(ColorStateList.valueOf(0));
                // The stroke is 1 density-independent unit wide at system density; the selected
                // stroke below is 2.
                unselectedBackground.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 1.0F);
                unselectedBackground.setStrokeColor(ColorStateList.valueOf(unselectedBorderColor));

                RoundedShapeDrawable selectedBackground = new RoundedShapeDrawable(new ShapeModel().withCornerSize(new FixedCornerSize(borderRadius)));
                selectedBackground.setFillColor(ColorStateList.valueOf(0));
                selectedBackground.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 2.0F);
                selectedBackground.setStrokeColor(ColorStateList.valueOf(selectedBorderColor));

                StateListDrawable bg = new StateListDrawable();
                // StateListDrawable uses the first matching entry, so the selected state must come
                // before the wildcard, which matches every state.
                bg.addState(new int[]{android.R.attr.state_selected}, selectedBackground);
                bg.addState(StateSet.WILD_CARD, unselectedBackground);
                // Reads the PlanButton styleable from the inflation attributes; the array is
                // recycled once both colours are taken.
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlanButton, 0, 0);
                TextView planText = this.getBinding().planText;
                int textColorIndex = R.styleable.PlanButton_planButtonTextColor;
                // Both texts get the same colour state list, so their colour can follow the view's
                // state.
                planText.setTextColor(a.getColorStateList(textColorIndex));
                this.getBinding().priceText.setTextColor(a.getColorStateList(textColorIndex));
                a.recycle();
                this.setBackground(bg);
            }

        }
    }

    /**
     * Casts the value held by bindingProperty, looked up with the single property reference.
     */
    private ViewPlanButtonBinding getBinding() {
        return (ViewPlanButtonBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    static {
        // Describes the binding getter of PlanButton2, which the binding property is keyed by.
        bindingProperties = new Property[]{new PropertyRef(PlanButton2.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlanButtonBinding;", 0)};
    }
}
