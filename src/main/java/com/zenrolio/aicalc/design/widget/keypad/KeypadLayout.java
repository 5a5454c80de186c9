/*
 * Hosts one inflated scientific keypad and switches it between a basic and a scientific
 * arrangement by applying one of two ConstraintSets to that same root. The constructor builds both
 * sets, reads the starting mode from XML, adds the root, applies the layout and routes every
 * button's click to onKeyClick. A change to mode shows only after updateLayout runs, which can
 * animate it with KeypadTransition. setDecimalSymbol and setSecondaryMode pass their value to
 * lazily built button lists.
 */
package com.zenrolio.aicalc.design.widget.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.zenrolio.aicalc.design.databinding.IncludeKeypadBasicBinding;
import com.zenrolio.aicalc.design.databinding.IncludeKeypadScientificBinding;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.calculator.decimal.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.Branches;
import unnamed.DecimalSymbol;
import unnamed.KeypadButton;
import unnamed.KeypadButtonListProvider;
import unnamed.KeypadMode;
import unnamed.KeypadTransition;
import unnamed.SecondaryModeAware;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeypadLayout extends FrameLayout {

    public KeypadLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Keys that exist only on the scientific keypad; they are hidden in the basic constraints
        Iterable scientificOnlyKeys = Arrays.asList(new Integer[]{R.id.keypad_cbrt, R.id.keypad_factorial, R.id.keypad_x2,
                R.id.keypad_invert, R.id.keypad_ln, R.id.keypad_pi, R.id.keypad_sin, R.id.keypad_2nd, R.id.keypad_cos,
                R.id.keypad_e, R.id.keypad_log10, R.id.keypad_xn, R.id.keypad_x3, R.id.keypad_sqrt, R.id.keypad_tan,
                R.id.keypad_sinh, R.id.keypad_cosh, R.id.keypad_tanh, R.id.keypad_mc, R.id.keypad_m_plus,
                R.id.keypad_m_minus, R.id.keypad_mr});
        LayoutInflater basicInflater = LayoutInflater.from(context);
        // The basic layout is inflated only so its constraints can be cloned; this view is not
        // added to the hierarchy.
        ConstraintLayout basicRoot = IncludeKeypadBasicBinding.bind(basicInflater.inflate(R.layout.include_keypad_basic, null,
                false)).getRoot();
        LayoutInflater scientificInflater = LayoutInflater.from(context);
        this.scientificBinding = IncludeKeypadScientificBinding.bind(scientificInflater.inflate(R.layout.include_keypad_scientific,
                null, false));
        this.scientificRoot = this.scientificBinding.getRoot();
        ConstraintSet basicSet = new ConstraintSet();
        basicSet.clone(basicRoot);
        Iterator keyIterator = scientificOnlyKeys.iterator();
        while (keyIterator.hasNext()) {
            // Visibility 8 is View.GONE, so in basic mode these keys take no space and the
            // remaining keys follow the basic layout's constraints.
            basicSet.setVisibility(((Number) keyIterator.next()).intValue(), 8);
        }
        this.basicConstraints = basicSet;
        ConstraintSet scientificSet = new ConstraintSet();
        scientificSet.clone(this.scientificRoot);
        this.scientificConstraints = scientificSet;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // LazyThreadSafetyMode.NONE builds each list on first use with no locking, so the lists
        // must only be read from the UI thread. Each provider gets its own selector: 0, 1 or 2.
        this.buttons = LazyKt.lazy(lazyThreadSafetyMode, new KeypadButtonListProvider(this, 0));
        this.secondaryModeButtons = LazyKt.lazy(lazyThreadSafetyMode, new KeypadButtonListProvider(this, 1));
        this.decimalSymbolButtons = LazyKt.lazy(lazyThreadSafetyMode, new KeypadButtonListProvider(this, 2));
        this.transition = new KeypadTransition();
        // Layout direction 0 is left-to-right, which keeps key positions fixed under right-to-left
        // locales.
        setLayoutDirection(0);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.KeypadLayout, 0, 0);
        // Attribute index 0 is an ordinal into KeypadMode.entries and defaults to the field's
        // initial Scientific; an ordinal outside entries makes get throw.
        int modeIndex = attributes.getInteger(0, this.mode.ordinal());
        KeypadMode mode = KeypadMode.getEntries().get(modeIndex);
        this.mode = mode;
        // The TypedArray is recycled as soon as the mode is read, as the platform requires.
        attributes.recycle();
        // Only the scientific root becomes a child. Basic mode reuses it by applying
        // basicConstraints to it.
        addView(this.scientificRoot);
        KeypadMode initialMode = this.mode;
        this.mode = initialMode;
        updateLayout(false);
        // The lambda reads onKeyClick at click time, so a listener set after construction still
        // gets clicks, and clicks are dropped while it is null.
        View.OnClickListener clickCallback = view -> { if (this.onKeyClick != null) this.onKeyClick.invoke(view); };
        Iterator<KeypadButton> it = getButtons().iterator();
        while (it.hasNext()) {
            it.next().setOnClickListener(clickCallback);
        }
    }

    public KeypadLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public KeypadLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public KeypadLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    private final List<KeypadButton> getButtons() {
        return (List) this.buttons.getValue();
    }

    private final List<DecimalKeypadButton> getDecimalSymbolAwareButtons() {
        return (List) this.decimalSymbolButtons.getValue();
    }

    private final List<SecondaryModeAware> getSecondaryModeAwareButtons() {
        return (List) this.secondaryModeButtons.getValue();
    }

    /**
     * Applies the constraints and the glyph inset for the current mode. For example, setting mode
     * to ordinal 0 and then calling updateLayout(true) animates the switch to the basic
     * arrangement.
     */
    public final void updateLayout(boolean animate) {
        // End any transitions still running on this layout before applying new constraints
        TransitionManager.endTransitions(this);
        if (animate) {
            // The delayed transition has to begin before applyTo so that it captures the old
            // positions as its start state.
            TransitionManager.beginDelayedTransition(this, this.transition);
        }

        // Ordinal 0 applies the basic set and ordinal 1 the scientific set. Any other ordinal
        // calls Branches.unreachable and returns before the inset is touched.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0) {
            this.basicConstraints.applyTo(this.scientificRoot);
        } else {
            if (ordinal != 1) {
                Branches.unreachable();
                return;
            }

            this.scientificConstraints.applyTo(this.scientificRoot);
        }

        int ordinal2 = this.mode.ordinal();
        int dimensionPixelOffset;
        // The glyph inset follows the same ordinal choice, reading the basic or scientific key
        // padding dimension as whole pixels.
        if (ordinal2 == 0) {
            dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.keypad_key_padding_basic);
        } else {
            if (ordinal2 != 1) {
                Branches.unreachable();
                return;
            }

            dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.keypad_key_padding_scientific);
        }
        float glyphInset = dimensionPixelOffset;
        Iterator<KeypadButton> it = getButtons().iterator();
        while (it.hasNext()) {
            it.next().setGlyphInset(glyphInset);
        }
    }

    public final Function1<View, Unit> getOnKeyClick() {
        return this.onKeyClick;
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            updateLayout(false);
        }

    }

    /**
     * Passes the symbol to each DecimalKeypadButton in the lazy list; the first call builds that
     * list.
     */
    public final void setDecimalSymbol(DecimalSymbol decimalSymbol) {
        Iterator<DecimalKeypadButton> it = getDecimalSymbolAwareButtons().iterator();
        while (it.hasNext()) {
            it.next().setDecimalSymbol(decimalSymbol);
        }

    }

    public final void setOnKeyClick(Function1<View, Unit> onKeyClick) {
        this.onKeyClick = onKeyClick;
    }

    /**
     * Passes the flag to each SecondaryModeAware key, which then swaps its own icon or style.
     */
    public final void setSecondaryMode(boolean secondaryMode) {
        Iterator<SecondaryModeAware> it = getSecondaryModeAwareButtons().iterator();
        while (it.hasNext()) {
            it.next().setSecondaryMode(secondaryMode);
        }

    }

    /**
     * Sets the starting mode and is the fallback when the XML attribute is absent. Assigning it
     * changes nothing on screen until updateLayout runs.
     */
    public KeypadMode mode = KeypadMode.Scientific;

    public Function1<View, Unit> onKeyClick;

    public final Lazy buttons;

    public final Lazy decimalSymbolButtons;

    public final Lazy secondaryModeButtons;

    public final KeypadTransition transition;

    public final ConstraintSet basicConstraints;

    public final ConstraintLayout scientificRoot;

    public final ConstraintSet scientificConstraints;

    public final IncludeKeypadScientificBinding scientificBinding;
}
