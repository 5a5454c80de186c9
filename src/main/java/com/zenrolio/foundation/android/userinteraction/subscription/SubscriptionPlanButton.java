/*
 * A ConstraintLayout that inflates the subscription button layout into itself, draws a rounded
 * outlined background, and reads and writes the text of its plan and price TextViews. The binding
 * is created lazily through BindingProvider on the first getBinding call, after the constructor
 * has inflated the children that bind looks up. Every getter and setter goes through that one
 * cached binding. The shorter public constructors pass a bitmask that fills in a null attribute
 * set and a zero style before reaching the three-argument constructor.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenrolio.android.ktx.delegate.LazyDelegates;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.PlanButtonBinding;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlanButton extends ConstraintLayout {
    /**
     * Deferred because field initializers run before the constructor body inflates the layout, so
     * binding at that point would find no child views.
     */
    private final Lazy bindingLazy = LazyDelegates.lazyValue(new BindingProvider(this));

    private final PlanButtonBinding getBinding() {
        return (PlanButtonBinding) this.bindingLazy.getValue();
    }

    public final CharSequence getPlan() {
        TextView textView = getBinding().plan;
        // Throws with the named expression in the message if the binding's plan view is null.
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.plan");
        return textView.getText();
    }

    public final CharSequence getPrice() {
        TextView textView = getBinding().price;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.price");
        return textView.getText();
    }

    public final void setPlan(CharSequence charSequence) {
        TextView textView = getBinding().plan;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.plan");
        textView.setText(charSequence);
    }

    public final void setPrice(CharSequence charSequence) {
        TextView textView = getBinding().price;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.price");
        textView.setText(charSequence);
    }

    public SubscriptionPlanButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        int layoutId = R.layout.view_subsciption_button;
        // With attachToRoot true the inflated views become children of this button; a null result
        // ends in a NullPointerException.
        if (LayoutInflater.from(getContext()).inflate(layoutId, this, true) != null) {
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder();
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
            // Rounded background with 8dp corners, transparent fill and a 1.5dp themed stroke
            MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(builder.setAllCorners(0, system.getDisplayMetrics().density * 8.0f).build());
            // Color 0 is fully transparent, so only the stroke shows over whatever is behind the
            // button.
            shapeDrawable.setFillColor(ColorStateList.valueOf(0));
            Resources system2 = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
            // At density 2.0 this gives a 3 px stroke.
            shapeDrawable.setStrokeWidth(system2.getDisplayMetrics().density * 1.5f);
            int strokeColorAttr = R.attr.subscriptionPlanButtonStrokeColor;
            TypedValue typedValue = new TypedValue();
            // The context's theme must define this attribute for resourceId to name a color
            // resource.
            context.getTheme().resolveAttribute(strokeColorAttr, typedValue, true);
            ColorStateList strokeColor = ContextCompat.getColorStateList(context, typedValue.resourceId);
            if (strokeColor != null) {
                shapeDrawable.setStrokeColor(strokeColor);
                // The background is set only once the stroke color is applied.
                setBackground(shapeDrawable);
                return;
            }
            // A missing color list throws instead of leaving the button without a background.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public /* synthetic */ SubscriptionPlanButton(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attribute set with null and bit 4 replaces the style with
        // 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SubscriptionPlanButton(Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the style 0.
        this(context, null, 0, 6, null);
    }

    public SubscriptionPlanButton(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }
}
