package com.zenrolio.foundation.android.userinteraction.subscription.component;

import F4.g_2;
import F4.j_2;

import I0.a_2;

import N0.b_2;

import a5.l_2;
import a5.m_2;
import a5.w_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding;

import g5.h_2;

public final class HorizontalPlanButton extends RelativeLayout {

    public final b_2 bindingDelegate = a_2.d(this, new BindingFactory(this));
    /**
     * Both stay null in edit mode, where setSelected then clears the background.
     */
    public final g_2 normalBackground;
    public final g_2 selectedBackground;

    public static final h_2<Object>[] bindingProperties = new h_2[]{(h_2) new w_2(HorizontalPlanButton.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewHorizontalPlanButtonBinding;", 0)};

    public HorizontalPlanButton(Context context) {
        // Mask 6 makes attrs null and defStyle 0.
        this(context, (AttributeSet)null, 0, 6, (a5.g_2)null);
        
    }

    public static final class BindingFactory extends m_2 implements Z4.l_2 {

        public final ViewGroup group;

        public BindingFactory(ViewGroup viewGroup) {
            super(1);
            this.group = viewGroup;
        }
        
        @Override
        public final Object p(Object it) {
            l_2.f((ViewGroup) it, "it");
            return (new N0.a_2(ViewHorizontalPlanButtonBinding.class)).a(group);
        }
    }

    // Click on the check button: make the whole button follow its new state.
    public static void onCheckedClicked$lambda$0(HorizontalPlanButton this$0) {
        l_2.f(this$0, "this$0");
        // Passes the click on only when the check box and the selection disagree. When they
        // already match, no further click is made.
        if (this$0.isSelected() != this$0.getBinding().checkButton.isChecked()) {
            this$0.performClick();
            return;
        }
    }

    private final ViewHorizontalPlanButtonBinding getBinding() {
        return (ViewHorizontalPlanButtonBinding) bindingDelegate.b(this, bindingProperties[0]);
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
        // Null or empty text hides the discount view (GONE); any other text shows it.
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
        // The background is swapped first, then the state is set, then the check box is mirrored.
        // setChecked does not go through the check box's click listener.
        this.setBackground(selected ? selectedBackground : normalBackground);
        super.setSelected(selected);
        getBinding().checkButton.setChecked(selected);
    }

    public HorizontalPlanButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and only sets defStyle to 0.
        this(context, attrs, 0, 4, (a5.g_2)null);
       
    }

    // Default-arguments constructor: bits 2 and 4 of mask mark omitted attrs and defStyle.
    public HorizontalPlanButton(Context context, AttributeSet attrs, int defStyle, int mask, a5.g_2 marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public HorizontalPlanButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        l_2.e(inflater, "from(...)");
        if (inflater.inflate(R.layout.view_horizontal_plan_button, this, true) == null) {
            throw (IllegalStateException) new IllegalStateException("Required value was null.".toString());
        }
        if (!this.isInEditMode()) {
            float radius = context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_corners);
            // Each state gets its own shape model with the same corner radius; the two widths come
            // from separate dimens.
            g_2 normal = new g_2((new j_2()).g(new F4.a_2(radius)));
            ColorStateList transparent = ColorStateList.valueOf(0);
            l_2.e(transparent, "valueOf(...)");
            normal.o(transparent);
            normal.u(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke));
            normal.t(ColorStateList.valueOf(r0.a_2.c(context, R.attr.subscriptionPlanButtonStrokeNormalColor)));
            normalBackground = normal;
            g_2 selected = new g_2((new j_2()).g(new F4.a_2(radius)));
            ColorStateList transparentSelected = ColorStateList.valueOf(0);
            l_2.e(transparentSelected, "valueOf(...)");
            selected.o(transparentSelected);
            selected.u(context.getResources().getDimension(R.dimen.subscription_horizontal_plan_button_stroke_selected));
            selected.t(ColorStateList.valueOf(r0.a_2.c(context, R.attr.colorPrimary)));
            selectedBackground = selected;
            this.setClipToOutline(true);
            // Attached only outside edit mode, like the backgrounds.
            this.getBinding().checkButton.setOnClickListener(new N2.a_2(8, this));
            int[] iArr = R.styleable.PlanButton;
            // The defStyle given to the constructor is not used for these attributes.
            TypedArray arr = context.obtainStyledAttributes(attrs, iArr, 0, 0);
            // An unset planButtonStrokeColor gives a null tint list.
            this.getBinding().checkButton.setButtonTintList(arr.getColorStateList(R.styleable.PlanButton_planButtonStrokeColor));
            arr.recycle();
            // Starts with the unselected look.
            this.setBackground(normal);
        } else {
            normalBackground = null;
            selectedBackground = null;
        }
    }
}
