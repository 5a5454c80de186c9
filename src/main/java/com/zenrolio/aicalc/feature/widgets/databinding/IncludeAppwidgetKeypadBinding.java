/*
 * Binds a LinearLayout root that must contain twenty ImageView keys: ten digits and ten operation
 * or editing keys. bind walks every key by id in a fixed nested chain, and only after all twenty
 * are present does it cast the root and build the binding. The comma key is the one child kept
 * alongside the root. AppwidgetCalculatorBinding calls bind on its keypad subtree, so any missing
 * key here also fails that outer bind.
 */
package com.zenrolio.aicalc.feature.widgets.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class IncludeAppwidgetKeypadBinding implements ViewBinding {
    /**
     * Private and only exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The sole stored key; bind verifies the other nineteen but does not reference them
     * afterwards.
     */
    public final ImageView keypadComma;

    /**
     * Public and unchecked, so a caller using it directly skips all twenty key checks.
     */
    public IncludeAppwidgetKeypadBinding(@NonNull LinearLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.keypadComma = imageView;
    }

    /**
     * Checks keys 0 to 9, then backspace, clear, comma, div, equals, minus, mul, paren, percent
     * and plus. The first missing key ends the chain, the exception names it.
     * Every key is required even though only the comma is stored.
     */
    public static IncludeAppwidgetKeypadBinding bind(View view) {
        // i is updated before each lookup. A new key needs both its assignment and its lookup,
        // otherwise the message would name the previous key.
        int i = R.id.keypad_0;
        // Digits are checked in ascending order, 0 through 9, before any other key, so a layout
        // missing several keys reports the lowest missing digit first. Each result is cast to
        // ImageView, so a key of another view type throws ClassCastException instead.
        if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_0)) != null) {
            i = R.id.keypad_1;
            if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_1)) != null) {
                i = R.id.keypad_2;
                if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_2)) != null) {
                    i = R.id.keypad_3;
                    if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_3)) != null) {
                        i = R.id.keypad_4;
                        if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_4)) != null) {
                            i = R.id.keypad_5;
                            if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_5)) != null) {
                                i = R.id.keypad_6;
                                if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_6)) != null) {
                                    i = R.id.keypad_7;
                                    if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_7)) != null) {
                                        i = R.id.keypad_8;
                                        if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_8)) != null) {
                                            i = R.id.keypad_9;
                                            if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_9)) != null) {
                                                // After the digits, the remaining keys follow
                                                // alphabetical order of their id names, not their
                                                // position on the keypad.
                                                i = R.id.keypad_backspace;
                                                if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_backspace)) != null) {
                                                    i = R.id.keypad_clear;
                                                    if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_clear)) != null) {
                                                        i = R.id.keypad_comma;
                                                        // Unlike the other keys, the comma lookup is kept in
                                                        // a local so it can be passed to the constructor.
                                                        ImageView imageView = (ImageView) ViewFinder.findChildById(view, R.id.keypad_comma);
                                                        if (imageView != null) {
                                                            // From here on the lookups only test for null again;
                                                            // imageView already holds the comma key for the
                                                            // final construction.
                                                            i = R.id.keypad_div;
                                                            if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_div)) != null) {
                                                                i = R.id.keypad_equals;
                                                                if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_equals)) != null) {
                                                                    i = R.id.keypad_minus;
                                                                    if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_minus)) != null) {
                                                                        i = R.id.keypad_mul;
                                                                        if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_mul)) != null) {
                                                                            i = R.id.keypad_paren;
                                                                            if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_paren)) != null) {
                                                                                i = R.id.keypad_percent;
                                                                                if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_percent)) != null) {
                                                                                    i = R.id.keypad_plus;
                                                                                    // plus is the last check. If it is missing, i holds
                                                                                    // keypad_plus and the message names plus even though
                                                                                    // the nineteen other keys passed.
                                                                                    if (((ImageView) ViewFinder.findChildById(view, R.id.keypad_plus)) != null) {
                                                                                        // The root cast waits until every key passes, so a
                                                                                        // root that is not a LinearLayout but has all keys
                                                                                        // throws ClassCastException rather than the
                                                                                        // missing-view exception.
                                                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                                                        return new IncludeAppwidgetKeypadBinding((LinearLayout) view, imageView);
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
        // Reached from any failed check, with i holding that key's id. For example, if keys 0 to 9
        // and backspace exist but clear does not, the message names keypad_clear.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        // Throwing instead of returning null means callers, AppwidgetCalculatorBinding.bind among
        // them, never receive a partly built binding.
        throw new NullPointerException(strConcat);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, the same view given to bind.
        return rootView;
    }
}
