/*
 * A plan button that inflates its layout into itself and exposes plan, price and discount price
 * text through a lazily bound view binding. Outside edit mode the constructor reads the PlanButton
 * attributes and builds a state-list background. When selected, the background is a fill of the
 * stroke color at a configured opacity with a wider primary-color stroke; otherwise it is a
 * transparent fill with a thin stroke in the stroke color. The constructor also colors the texts
 * and strikes through the regular price, and it requires the stroke color attribute.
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
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlanButtonBinding;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import theme.ThemeColors;

public final class DiscountPlanButton extends ConstraintLayout {

    /**
     * Binds lazily from this view itself; the first access comes after inflation in the
     * constructor, so the children already exist.
     */
    public final Lazy<ViewDiscountPlanButtonBinding> bindingDelegate = LazyKt.lazy(() -> (ViewDiscountPlanButtonBinding) new BindingFactory(this).invoke(this));

    public DiscountPlanButton(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
        
    }

    private final ViewDiscountPlanButtonBinding getBinding() {
        return bindingDelegate.getValue();
    }

    public final CharSequence getDiscountPriceText() {
        return getBinding().discountPrice.getText();
    }

    public final CharSequence getPlanText() {
        return getBinding().plan.getText();
    }

    public final CharSequence getPriceText() {
        return getBinding().price.getText();
    }

    public final void setDiscountPriceText(CharSequence charSequence) {
        getBinding().discountPrice.setText(charSequence);
    }

    public final void setPlanText(CharSequence charSequence) {
        getBinding().plan.setText(charSequence);
    }

    public final void setPriceText(CharSequence charSequence) {
        getBinding().price.setText(charSequence);
    }

    public DiscountPlanButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets only defStyle to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
       
    }

    // Default-arguments constructor: bits 2 and 4 of mask mark omitted attrs and defStyle.
    public DiscountPlanButton(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public DiscountPlanButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // With attachToRoot true, the layout's views become children of this button rather than a
        // separate tree.
        if (inflater.inflate(R.layout.view_discount_plan_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // In the layout editor the styling is skipped, so the preview shows the bare inflated
        // views.
        if (!this.isInEditMode()) {
            this.setClipToOutline(true);
            float radius = context.getResources().getDimension(R.dimen.subscription_plan_button_corners);
            int[] iArr = R.styleable.PlanButton;
            TypedArray arr = context.obtainStyledAttributes(attrs, iArr, 0, 0);
            int primaryColor = ThemeColors.resolveColor(context, R.attr.colorPrimary);
            int strokeColorAttr = R.styleable.PlanButton_planButtonStrokeColor;
            // Throws unless planButtonStrokeColor resolves for this view, which makes it required
            // for any instance created outside edit mode.
            if (!arr.hasValue(strokeColorAttr)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            ColorStateList strokeColor = arr.getColorStateList(strokeColorAttr);
            if (strokeColor == null) {
                throw new IllegalStateException("Attribute value was not a color or color state list.".toString());
            } else {
                // Both state shapes share this corner model, so they round identically.
                ShapeAppearanceModel shapeModel = new ShapeAppearanceModel().withCornerSize(radius);
                MaterialShapeDrawable normal = new MaterialShapeDrawable(shapeModel);
                ColorStateList transparent = ColorStateList.valueOf(0);
                Intrinsics.checkNotNullExpressionValue(transparent, "valueOf(...)");
                normal.setFillColor(transparent);
                // Widths are scaled with the system display metrics rather than with the context's
                // resources.
                normal.setStrokeWidth(TypedValue.applyDimension(1, (float) 1, Resources.getSystem().getDisplayMetrics()));
                normal.setStrokeColor(strokeColor);
                MaterialShapeDrawable selectedBackground = new MaterialShapeDrawable(shapeModel);
                // Alpha is 255 times the opacity fraction, which defaults to 0. An opacity of 10%
                // gives 25.5, truncated to 25, and an unset value gives a fully transparent fill.
                selectedBackground.setFillColor(strokeColor.withAlpha((int) ((float) 255 * arr.getFraction(R.styleable.PlanButton_planButtonSelectedFillColorOpacity, 1, 1, 0.0F))));
                selectedBackground.setStrokeWidth(TypedValue.applyDimension(1, (float) 2, Resources.getSystem().getDisplayMetrics()));
                ColorStateList valueStroke = ColorStateList.valueOf(primaryColor);
                Intrinsics.checkNotNullExpressionValue(valueStroke, "valueOf(...)");
                selectedBackground.setStrokeColor(valueStroke);
                StateListDrawable background = new StateListDrawable();
                // StateListDrawable uses the first matching entry, so the wild card must come
                // after the selected state or it would hide it.
                int[] instance = StateSet.WILD_CARD;
                // 16842913 is android.R.attr.state_selected
                background.addState(new int[]{16842913}, selectedBackground);
                background.addState(instance, normal);
                this.setBackground(background);
                // Plan and discount price share one text color, while the price has its own.
                this.getBinding().plan.setTextColor(arr.getColorStateList(R.styleable.PlanButton_planButtonTextColor));
                this.getBinding().discountPrice.setTextColor(arr.getColorStateList(R.styleable.PlanButton_planButtonTextColor));
                this.getBinding().price.setTextColor(arr.getColorStateList(R.styleable.PlanButton_planButtonPriceTextColor));
                // Recycled after the last attribute read; arr must not be used past this point.
                arr.recycle();
                // Strike through the regular price
                this.getBinding().price.setPaintFlags(this.getBinding().price.getPaintFlags() | 16);
            }
        }
    }

    /**
     * Ignores its argument beyond a null check and always binds the group given at construction.
     */
    public static final class BindingFactory extends Lambda<Object> implements Function1<Object, Object> {

        public final ViewGroup group;

        public BindingFactory(ViewGroup viewGroup) {
            super(1);
            this.group = viewGroup;
        }
        
        @Override
        public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter((ViewGroup) it, "it");
            return ViewDiscountPlanButtonBinding.bind(group);
        }
    }
}
