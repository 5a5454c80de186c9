/*
 * A selectable plan row that inflates its layout into itself and shows plan, price and optional
 * discount text beside a check button. The constructor prepares two rounded backgrounds, a thin
 * normal stroke and a wider primary-color stroke, and setSelected swaps between them while setting
 * the check button to match. Tapping the check button forwards to the whole row's click handling
 * when the two states disagree. In edit mode neither background is built.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import theme.ThemeColors;

public final class HorizontalPlanButton extends RelativeLayout {

    /**
     * Bound lazily from this row; the first read happens in the constructor after inflation.
     */
    public final Lazy<ViewHorizontalPlanButtonBinding> bindingDelegate = LazyKt.lazy(() -> (ViewHorizontalPlanButtonBinding) new BindingFactory(this).invoke(this));
    /**
     * Both backgrounds are null in edit mode, so setSelected then clears the background.
     */
    public final MaterialShapeDrawable normalBackground;
    public final MaterialShapeDrawable selectedBackground;

    public HorizontalPlanButton(Context context) {
        // Mask 6 makes attrs null and defStyle 0 through the mask constructor.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
        
    }

    public static final class BindingFactory extends Lambda<Object> implements Function1<Object, Object> {

        public final ViewGroup group;

        public BindingFactory(ViewGroup viewGroup) {
            super(1);
            this.group = viewGroup;
        }
        
        @Override
        public final Object invoke(Object it) {
            // Ignores its argument beyond a null check and binds the row given at construction.
            Intrinsics.checkNotNullParameter((ViewGroup) it, "it");
            return ViewHorizontalPlanButtonBinding.bind(group);
        }
    }

    // Click on the check button: make the whole button follow its new state.
    public static void onRadioClicked(HorizontalPlanButton button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // By the time this runs, the tap has already toggled the check button. For example, on an
        // unselected row the tap checks it, the states differ, and performClick runs. The row's
        // selection changes only if that click handling calls setSelected, which then resets the
        // check button to match.
        if (button.isSelected() != button.getBinding().radio.isChecked()) {
            button.performClick();
            return;
        }
    }

    private final ViewHorizontalPlanButtonBinding getBinding() {
        return bindingDelegate.getValue();
    }

    public final CharSequence getDiscountText() {
        return getBinding().discount.getText();
    }

    public final CharSequence getPlanText() {
        return getBinding().plan.getText();
    }

    public final CharSequence getPriceText() {
        return getBinding().price.getText();
    }

    public final void setDiscountText(CharSequence charSequence) {
        getBinding().discount.setText(charSequence);
        // Null or empty text removes the discount view from layout (GONE); any other text shows
        // it.
        if (charSequence != null && charSequence.length() != 0) {
            getBinding().discount.setVisibility(0);
            
        } else {
            getBinding().discount.setVisibility(8);
        }
    }

    public final void setPlanText(CharSequence charSequence) {
        getBinding().plan.setText(charSequence);
    }

    public final void setPriceText(CharSequence charSequence) {
        getBinding().price.setText(charSequence);
    }

    @Override
    public void setSelected(boolean selected) {
        this.setBackground(selected ? selectedBackground : normalBackground);
        super.setSelected(selected);
        // setChecked does not fire the check button's click listener, so syncing it here does not
        // loop back into onRadioClicked.
        getBinding().radio.setChecked(selected);
    }

    public HorizontalPlanButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyle to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
       
    }

    // Default-arguments constructor: bits 2 and 4 of mask mark omitted attrs and defStyle.
    public HorizontalPlanButton(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public HorizontalPlanButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // With attachToRoot true, the layout's views become children of this row.
        if (inflater.inflate(R.layout.view_horizontal_plan_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        if (!this.isInEditMode()) {
            float radius = context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_corners);
            MaterialShapeDrawable normal = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(radius)));
            ColorStateList transparent = ColorStateList.valueOf(0);
            Intrinsics.checkNotNullExpressionValue(transparent, "valueOf(...)");
            normal.setFillColor(transparent);
            // The normal and selected strokes take their widths from separate dimensions and their
            // colors from separate theme attributes.
            normal.setStrokeWidth(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke));
            normal.setStrokeColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.subscriptionPlanButtonStrokeNormalColor)));
            normalBackground = normal;
            MaterialShapeDrawable selected = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(new AbsoluteCornerSize(radius)));
            ColorStateList transparentSelected = ColorStateList.valueOf(0);
            Intrinsics.checkNotNullExpressionValue(transparentSelected, "valueOf(...)");
            selected.setFillColor(transparentSelected);
            selected.setStrokeWidth(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke_selected));
            selected.setStrokeColor(ColorStateList.valueOf(ThemeColors.resolveColor(context, R.attr.colorPrimary)));
            selectedBackground = selected;
            // Clips the children to the rounded outline of the background.
            this.setClipToOutline(true);
            this.getBinding().radio.setOnClickListener(v -> onRadioClicked(this));
            int[] iArr = R.styleable.PlanButton;
            TypedArray arr = context.obtainStyledAttributes(attrs, iArr, 0, 0);
            // Here planButtonStrokeColor only tints the check button; an unset attribute gives
            // null, which clears the tint.
            this.getBinding().radio.setButtonTintList(arr.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor));
            arr.recycle();
            // Starts with the normal look without calling setSelected, so the check button keeps
            // its inflated state.
            this.setBackground(normal);
        } else {
            normalBackground = null;
            selectedBackground = null;
        }
    }
}
