/*
 * Horizontal row for one currency that inflates its own child layout, reaches the children through
 * a view binding delegate and renders a CurrencyState into them. Touch and click listeners holding
 * this layout go on the currency and expression containers, and owners register NullaryFunction
 * callbacks for currency and expression clicks. The binding may only be read after the
 * constructor's inflation, because its factory binds this view's children.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.calculator.currency.databinding.ViewCurrencyLayoutBinding;
import com.zenrolio.calculator.decimal.R;

import unnamed.ConstructorMarker;
import unnamed.CurrencyState;
import unnamed.IndexedClickAction;
import unnamed.IndexedGestureListener;
import unnamed.IndexedTouchListener;
import unnamed.NullaryFunction;
import unnamed.PropertyRef;
import unnamed.ReadOnlyPropertyRef;
import unnamed.ViewBindingDelegate;

public final class CurrencyLayout extends LinearLayout {
    /**
     * Property reference passed to the binding delegate on every read; index 0 is the binding.
     */
    public static final PropertyRef[] delegates = {new ReadOnlyPropertyRef(CurrencyLayout.class, "binding", "getBinding()Lcom/zenrolio/calculator/currency/databinding/ViewCurrencyLayoutBinding;", 0)};

    public final ViewBindingDelegate bindingDelegate;
    /**
     * Built in the constructor around a gesture listener that holds this layout.
     */
    public final GestureDetector gestureDetector;
    public NullaryFunction onCurrencyClicked;
    public NullaryFunction onExpressionClicked;

    public CurrencyLayout(Context context) {
        this(context, null, 2, null);
    }

    public CurrencyLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(new BindingFactory(this));
        this.bindingDelegate = bindingDelegate;
        this.gestureDetector = new GestureDetector(context, new IndexedGestureListener(this, 0));
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this as root places the inflated children inside this layout, which the
        // binding factory then binds; a null result throws.
        if (inflater.inflate(R.layout.view_currency_layout, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        getBinding().expressionContainer.setOnTouchListener(new IndexedTouchListener(this, 0));
        // Click actions are told apart by index: 0 on the currency container, 1 on the expression
        // container.
        getBinding().currencyContainer.setOnClickListener(new IndexedClickAction(this, 0));
        getBinding().expressionContainer.setOnClickListener(new IndexedClickAction(this, 1));
    }

    private final ViewCurrencyLayoutBinding getBinding() {
        return (ViewCurrencyLayoutBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }

    public final NullaryFunction getOnCurrencyClicked() {
        return this.onCurrencyClicked;
    }

    public final NullaryFunction getOnExpressionClicked() {
        return this.onExpressionClicked;
    }

    public final void setCurrencyState(CurrencyState state) {
        // Selection comes first, then the code text, the icon and the value text, all taken from
        // the same state.
        setSelected(state.selected);
        getBinding().currencyCode.setText(state.currency.code);
        getBinding().currencyIcon.setCurrency(state.currency);
        getBinding().currencyInput.setText(state.value);
    }

    public final void setOnCurrencyClicked(NullaryFunction onCurrencyClicked) {
        this.onCurrencyClicked = onCurrencyClicked;
    }

    public final void setOnExpressionClicked(NullaryFunction onExpressionClicked) {
        this.onExpressionClicked = onExpressionClicked;
    }

    public CurrencyLayout(Context context, AttributeSet attributeSet, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

}
