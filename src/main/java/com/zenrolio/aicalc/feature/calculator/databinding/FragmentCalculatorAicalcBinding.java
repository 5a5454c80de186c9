/*
 * Binds a calculator screen laid out as a ConstraintLayout to typed references for its input area,
 * keypad and toolbar. bind looks up the three children by resource ID in a fixed order and wraps
 * them with the root only when all three are found. Otherwise it throws, naming the first ID that
 * was missing.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.InputLayout;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class FragmentCalculatorAicalcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final InputLayout inputLayout;
    public final KeypadLayout keypadLayout;
    public final AppToolbar toolbar;

    public FragmentCalculatorAicalcBinding(@NonNull ConstraintLayout rootView, InputLayout varInputLayout, KeypadLayout varKeypadLayout, AppToolbar varToolbar) {
        this.rootView = rootView;
        this.inputLayout = varInputLayout;
        this.keypadLayout = varKeypadLayout;
        this.toolbar = varToolbar;
    }

    /**
     * id is set just before each lookup, so the exception reports the view that failed. For
     * example, if input_layout is found but keypad_layout is absent, id stays at
     * R.id.keypad_layout and the message ends with that resource name. The root cast throws
     * ClassCastException if view is not a ConstraintLayout.
     */
    public static FragmentCalculatorAicalcBinding bind(View view) {
        int id = R.id.input_layout;
        InputLayout inputLayout = (InputLayout) ViewFinder.findChild(view, R.id.input_layout);
        if (inputLayout != null) {
            id = R.id.keypad_layout;
            KeypadLayout keypadLayout = (KeypadLayout) ViewFinder.findChild(view, R.id.keypad_layout);
            if (keypadLayout != null) {
                id = R.id.toolbar;
                AppToolbar appToolbar = (AppToolbar) ViewFinder.findChild(view, R.id.toolbar);
                if (appToolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new FragmentCalculatorAicalcBinding((ConstraintLayout) view, inputLayout, keypadLayout, appToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
