/*
 * A RelativeLayout that inflates the purchase button layout into itself. It exposes the purchase
 * button as a TextView, along with a listener that relabels that button for a selected plan index.
 * The binding is read through a property delegate that l_2.x creates from a BindingFactory over
 * this view, keyed by the single static descriptor. The one- and two-argument constructors pass
 * through the defaults-mask constructor into the three-argument one, which sets up the delegate,
 * inflates and builds the listener.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l_2;

import checks.NullChecks;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPurchaseButtonsBinding;

import core.VoidResult;

import function.UnaryFunction;

import internal.ArityLambda;
import internal.DefaultMarker;
import internal.PropertyReference;
import internal.ReflectionSupport;

import java.util.Objects;

import properties.PropertyDelegate;

import reflect.PropertyDescriptor;

public final class PurchaseButtons extends RelativeLayout {
    /**
     * This holds a single descriptor, for the "binding" property; getBinding reads index 0.
     */
    public static final PropertyDescriptor[] delegates;
    public final PropertyDelegate bindingDelegate;
    public final UnaryFunction<Integer, VoidResult> onPlanSelectedListener;

    static {
        // Property reference for the delegated "binding" property
        PropertyReference bindingProperty = new PropertyReference(PurchaseButtons.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPurchaseButtonsBinding;", 0);
        // Class initialisation fails if ReflectionSupport.factory is null.
        Objects.requireNonNull(ReflectionSupport.factory);
        delegates = new PropertyDescriptor[]{bindingProperty};
    }

    public PurchaseButtons(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute fall back to
        // null and 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultMarker) null);
    }

    private final ViewPurchaseButtonsBinding getBinding() {
        return (ViewPurchaseButtonsBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }

    public final TextView getPurchase() {
        RoundedButtonRedist roundedButtonRedist = getBinding().purchaseButton;
        NullChecks.checkExpressionNotNull(roundedButtonRedist, "binding.purchaseButton");
        return roundedButtonRedist;
    }

    public final UnaryFunction<Integer, VoidResult> getOnPlanSelectedListener() {
        return this.onPlanSelectedListener;
    }

    public PurchaseButtons(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute
        // becomes 0.
        this(context, attributeSet, 0, 4, (DefaultMarker) null);
    }

    public PurchaseButtons(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameterNotNull(context, "context");
        this.bindingDelegate = l_2.x(this, new BindingFactory(this));
        // Passing this as root with attach set to true makes the inflated children part of this
        // view, where bind looks up the button by id.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_purchase_buttons, this, true);
        NullChecks.checkNotNull(inflate);

        final class PlanSelectedListener extends ArityLambda implements UnaryFunction {
            PlanSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // For example, 2 gives the "forever" text, -1 gives an empty label, and any other
                // value such as 0 or 1 gives the standard subscription text.
                int intValue = ((Number) o).intValue();
                // -1 clears the label, 2 shows the "forever" label
                PurchaseButtons.this.getPurchase()
                        .setText(intValue != -1
                        ? intValue != 2 ? context.getString(R.string.subscription_button)
                        : context.getString(R.string.subscription_button_forever) : "");
                return VoidResult.INSTANCE;
            }
        }
        this.onPlanSelectedListener = new PlanSelectedListener();
    }

    public PurchaseButtons(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultMarker marker) {
        // Bit 2 of defaultsMask discards attributeSet, and bit 4 discards defStyleAttr. The marker
        // is not read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
