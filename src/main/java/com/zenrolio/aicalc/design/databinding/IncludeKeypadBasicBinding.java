/*
 * Checks that a basic keypad layout holds all 20 of its keys and wraps its root view in a binding.
 * The keys are the ten digits plus backspace, clear, comma, equals and the operator keys. bind
 * looks each key up by ID in a fixed order and stops at the first one that is absent, throwing
 * with that key's resource name. When every key is found it keeps only the root, which getRoot
 * returns. The lookups act purely as a presence check, because none of the found buttons is
 * stored.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.keypad.key.ClearKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.EqualsKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.NumberKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.OperatorKeypadButton;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

/**
 * Implements ViewBinding, so callers reach the keypad through getRoot like any other binding.
 */
public final class IncludeKeypadBasicBinding implements ViewBinding {

    /**
     * The only view the binding holds, so each key must be fetched from this container by its ID.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes the root as given and does not inspect its children; bind is the path that verifies
     * the keys first.
     */
    public IncludeKeypadBasicBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Precondition: view must be a ConstraintLayout that contains all 20 keys. Each lookup result
     * is cast to a key class, so a view with the right ID but another class throws
     * ClassCastException instead of counting as missing.
     */
    public static IncludeKeypadBasicBinding bind(View view) {
        // i always holds the ID being checked, so the throw below names the first absent key.
        // Example: keypad_0 to keypad_3 are found and keypad_4 returns null, so i is R.id.keypad_4
        // when control leaves the nest.
        int i = R.id.keypad_0;
        if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_0)) != null) {
            i = R.id.keypad_1;
            if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_1)) != null) {
                i = R.id.keypad_2;
                if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_2)) != null) {
                    i = R.id.keypad_3;
                    if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_3)) != null) {
                        i = R.id.keypad_4;
                        if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_4)) != null) {
                            i = R.id.keypad_5;
                            if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_5)) != null) {
                                i = R.id.keypad_6;
                                if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_6)) != null) {
                                    i = R.id.keypad_7;
                                    if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_7)) != null) {
                                        i = R.id.keypad_8;
                                        if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_8)) != null) {
                                            i = R.id.keypad_9;
                                            if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_9)) != null) {
                                                i = R.id.keypad_backspace;
                                                // The backspace key is cast to NumberKeypadButton,
                                                // the same class as the digits, so its view must be
                                                // that class or a subclass.
                                                if (((NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_backspace)) != null) {
                                                    i = R.id.keypad_clear;
                                                    if (((ClearKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_clear)) != null) {
                                                        i = R.id.keypad_comma;
                                                        if (((DecimalKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_comma)) != null) {
                                                            i = R.id.keypad_div;
                                                            if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_div)) != null) {
                                                                i = R.id.keypad_equals;
                                                                if (((EqualsKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_equals)) != null) {
                                                                    i = R.id.keypad_minus;
                                                                    if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_minus)) != null) {
                                                                        i = R.id.keypad_mul;
                                                                        if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_mul)) != null) {
                                                                            i = R.id.keypad_paren;
                                                                            if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_paren)) != null) {
                                                                                i = R.id.keypad_percent;
                                                                                if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_percent)) != null) {
                                                                                    i = R.id.keypad_plus;
                                                                                    if (((OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_plus)) != null) {
                                                                                        // Reached only when all 20 lookups returned
                                                                                        // non-null. The root itself is cast here, so a root
                                                                                        // that is not a ConstraintLayout throws
                                                                                        // ClassCastException.
                                                                                        return new IncludeKeypadBasicBinding((ConstraintLayout) view);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the numeric ID in i into its
        // full resource name, so the message ends in something like id/keypad_4 rather than a bare
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind or to the constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
