/*
 * Verifies that a scientific keypad layout holds each of its 42 keys and exposes every key, plus
 * the root, as a public final field. bind looks the keys up one at a time in ID-name order and
 * records the ID under test, so the first missing key is named in a NullPointerException. Only
 * after all lookups succeed does it pass the root and the 42 found buttons to the constructor. The
 * constructor matches those arguments purely by position and copies each into its field, so the
 * order in the bind call must match the constructor signature exactly. getRoot then returns the
 * stored root.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.aicalc.design.widget.keypad.key.ClearKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.CosKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.DecimalKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.EqualsKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicCosKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicSinKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.HyperbolicTanKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.Log10KeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.NumberKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.OperatorKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.SecondModeKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.SinKeypadButton;
import com.zenrolio.aicalc.design.widget.keypad.key.TanKeypadButton;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class IncludeKeypadScientificBinding implements ViewBinding {

    /**
     * The ConstraintLayout handed to bind; it is the first constructor argument and the value
     * getRoot returns.
     */
    public final ConstraintLayout rootView;

    /**
     * Key bound to R.id.keypad_0; it is the second constructor argument and the first of eleven
     * NumberKeypadButton keys.
     */
    public final NumberKeypadButton keypad0Button;

    /**
     * Key bound to R.id.keypad_1; third constructor argument.
     */
    public final NumberKeypadButton keypad1Button;

    /**
     * Key bound to R.id.keypad_2; fourth constructor argument.
     */
    public final NumberKeypadButton keypad2Button;

    /**
     * Key bound to R.id.keypad_2nd, the only SecondModeKeypadButton. It is the fifth argument
     * because IDs are taken in name order, which puts keypad_2nd between keypad_2 and keypad_3.
     */
    public final SecondModeKeypadButton keypad2ndButton;

    /**
     * Key bound to R.id.keypad_3. It arrives as numberKeypadButton4, the sixth argument, because
     * the second-mode key takes the slot before it.
     */
    public final NumberKeypadButton keypad3Button;

    /**
     * Key bound to R.id.keypad_4, arriving as numberKeypadButton5, the seventh argument.
     */
    public final NumberKeypadButton keypad4Button;

    /**
     * Key bound to R.id.keypad_5, arriving as numberKeypadButton6, the eighth argument.
     */
    public final NumberKeypadButton keypad5Button;

    /**
     * Key bound to R.id.keypad_6, arriving as numberKeypadButton7, the ninth argument.
     */
    public final NumberKeypadButton keypad6Button;

    /**
     * Key bound to R.id.keypad_7, arriving as numberKeypadButton8, the tenth argument.
     */
    public final NumberKeypadButton keypad7Button;

    /**
     * Key bound to R.id.keypad_8, arriving as numberKeypadButton9, the eleventh argument.
     */
    public final NumberKeypadButton keypad8Button;

    /**
     * Key bound to R.id.keypad_9, arriving as numberKeypadButton10, the twelfth argument.
     */
    public final NumberKeypadButton keypad9Button;

    /**
     * Key bound to R.id.keypad_backspace. It is typed as NumberKeypadButton like the digits and
     * arrives as numberKeypadButton11, the thirteenth argument.
     */
    public final NumberKeypadButton backspaceButton;

    /**
     * Key bound to R.id.keypad_cbrt. It arrives as operatorKeypadButton, the first of twenty
     * OperatorKeypadButton arguments.
     */
    public final OperatorKeypadButton cbrtButton;

    /**
     * Key bound to R.id.keypad_clear, the only ClearKeypadButton.
     */
    public final ClearKeypadButton clearButton;

    /**
     * Key bound to R.id.keypad_comma and held as a DecimalKeypadButton.
     */
    public final DecimalKeypadButton commaButton;

    /**
     * Key bound to R.id.keypad_cos and held as a CosKeypadButton.
     */
    public final CosKeypadButton cosButton;

    /**
     * Key bound to R.id.keypad_cosh and held as a HyperbolicCosKeypadButton.
     */
    public final HyperbolicCosKeypadButton hyperbolicCosButton;

    /**
     * Key bound to R.id.keypad_div, arriving as operatorKeypadButton2.
     */
    public final OperatorKeypadButton divButton;

    /**
     * Key bound to R.id.keypad_e, arriving as operatorKeypadButton3.
     */
    public final OperatorKeypadButton eButton;

    /**
     * Key bound to R.id.keypad_equals, the only EqualsKeypadButton. By name order it is passed
     * between the e and factorial operator keys.
     */
    public final EqualsKeypadButton equalsButton;

    /**
     * Key bound to R.id.keypad_factorial, arriving as operatorKeypadButton4.
     */
    public final OperatorKeypadButton factorialButton;

    /**
     * Key bound to R.id.keypad_invert, arriving as operatorKeypadButton5.
     */
    public final OperatorKeypadButton invertButton;

    /**
     * Key bound to R.id.keypad_ln, arriving as operatorKeypadButton6.
     */
    public final OperatorKeypadButton lnButton;

    /**
     * Key bound to R.id.keypad_log10. It has its own Log10KeypadButton class rather than the
     * operator class used for keypad_ln.
     */
    public final Log10KeypadButton log10Button;

    /**
     * Key bound to R.id.keypad_m_minus, arriving as operatorKeypadButton7. The underscore sorts
     * before lowercase letters, which places it ahead of keypad_mc.
     */
    public final OperatorKeypadButton mMinusButton;

    /**
     * Key bound to R.id.keypad_m_plus, arriving as operatorKeypadButton8.
     */
    public final OperatorKeypadButton mPlusButton;

    /**
     * Key bound to R.id.keypad_mc, arriving as operatorKeypadButton9.
     */
    public final OperatorKeypadButton mcButton;

    /**
     * Key bound to R.id.keypad_minus, arriving as operatorKeypadButton10.
     */
    public final OperatorKeypadButton minusButton;

    /**
     * Key bound to R.id.keypad_mr, arriving as operatorKeypadButton11.
     */
    public final OperatorKeypadButton mrButton;

    /**
     * Key bound to R.id.keypad_mul, arriving as operatorKeypadButton12.
     */
    public final OperatorKeypadButton mulButton;

    /**
     * Key bound to R.id.keypad_paren, arriving as operatorKeypadButton13.
     */
    public final OperatorKeypadButton parenButton;

    /**
     * Key bound to R.id.keypad_percent, arriving as operatorKeypadButton14.
     */
    public final OperatorKeypadButton percentButton;

    /**
     * Key bound to R.id.keypad_pi, arriving as operatorKeypadButton15.
     */
    public final OperatorKeypadButton piButton;

    /**
     * Key bound to R.id.keypad_plus, arriving as operatorKeypadButton16.
     */
    public final OperatorKeypadButton plusButton;

    /**
     * Key bound to R.id.keypad_sin and held as a SinKeypadButton.
     */
    public final SinKeypadButton sinButton;

    /**
     * Key bound to R.id.keypad_sinh and held as a HyperbolicSinKeypadButton.
     */
    public final HyperbolicSinKeypadButton hyperbolicSinButton;

    /**
     * Key bound to R.id.keypad_sqrt, arriving as operatorKeypadButton17.
     */
    public final OperatorKeypadButton sqrtButton;

    /**
     * Key bound to R.id.keypad_tan and held as a TanKeypadButton.
     */
    public final TanKeypadButton tanButton;

    /**
     * Key bound to R.id.keypad_tanh and held as a HyperbolicTanKeypadButton.
     */
    public final HyperbolicTanKeypadButton hyperbolicTanButton;

    /**
     * Key bound to R.id.keypad_x2, arriving as operatorKeypadButton18.
     */
    public final OperatorKeypadButton x2Button;

    /**
     * Key bound to R.id.keypad_x3, arriving as operatorKeypadButton19.
     */
    public final OperatorKeypadButton x3Button;

    /**
     * Key bound to R.id.keypad_xn, arriving as operatorKeypadButton20, the last of the 43
     * constructor arguments.
     */
    public final OperatorKeypadButton xnButton;

    /**
     * Stores its arguments without null checks and matches them by position only: the root first,
     * then the keys in ID-name order. Twenty parameters share the OperatorKeypadButton type, so
     * swapping two of them still compiles but binds a key to the wrong field. For example,
     * argument 19 is operatorKeypadButton2, which lands in divButton, and argument 20 is
     * operatorKeypadButton3, which lands in eButton.
     */
    public IncludeKeypadScientificBinding(ConstraintLayout constraintLayout, NumberKeypadButton numberKeypadButton, NumberKeypadButton numberKeypadButton2, NumberKeypadButton numberKeypadButton3, SecondModeKeypadButton secondModeKeypadButton, NumberKeypadButton numberKeypadButton4, NumberKeypadButton numberKeypadButton5, NumberKeypadButton numberKeypadButton6, NumberKeypadButton numberKeypadButton7, NumberKeypadButton numberKeypadButton8, NumberKeypadButton numberKeypadButton9, NumberKeypadButton numberKeypadButton10, NumberKeypadButton numberKeypadButton11, OperatorKeypadButton operatorKeypadButton, ClearKeypadButton clearKeypadButton, DecimalKeypadButton decimalKeypadButton, CosKeypadButton cosKeypadButton, HyperbolicCosKeypadButton hyperbolicCosKeypadButton, OperatorKeypadButton operatorKeypadButton2, OperatorKeypadButton operatorKeypadButton3, EqualsKeypadButton equalsKeypadButton, OperatorKeypadButton operatorKeypadButton4, OperatorKeypadButton operatorKeypadButton5, OperatorKeypadButton operatorKeypadButton6, Log10KeypadButton log10KeypadButton, OperatorKeypadButton operatorKeypadButton7, OperatorKeypadButton operatorKeypadButton8, OperatorKeypadButton operatorKeypadButton9, OperatorKeypadButton operatorKeypadButton10, OperatorKeypadButton operatorKeypadButton11, OperatorKeypadButton operatorKeypadButton12, OperatorKeypadButton operatorKeypadButton13, OperatorKeypadButton operatorKeypadButton14, OperatorKeypadButton operatorKeypadButton15, OperatorKeypadButton operatorKeypadButton16, SinKeypadButton sinKeypadButton, HyperbolicSinKeypadButton hyperbolicSinKeypadButton, OperatorKeypadButton operatorKeypadButton17, TanKeypadButton tanKeypadButton, HyperbolicTanKeypadButton hyperbolicTanKeypadButton, OperatorKeypadButton operatorKeypadButton18, OperatorKeypadButton operatorKeypadButton19, OperatorKeypadButton operatorKeypadButton20) {
        this.rootView = constraintLayout;
        this.keypad0Button = numberKeypadButton;
        this.keypad1Button = numberKeypadButton2;
        this.keypad2Button = numberKeypadButton3;
        // Assigned between keypad2Button and keypad3Button because the second-mode key sits
        // between them in the parameter list.
        this.keypad2ndButton = secondModeKeypadButton;
        this.keypad3Button = numberKeypadButton4;
        this.keypad4Button = numberKeypadButton5;
        this.keypad5Button = numberKeypadButton6;
        this.keypad6Button = numberKeypadButton7;
        this.keypad7Button = numberKeypadButton8;
        this.keypad8Button = numberKeypadButton9;
        this.keypad9Button = numberKeypadButton10;
        // The eleventh NumberKeypadButton argument goes to backspaceButton, not to a digit field.
        this.backspaceButton = numberKeypadButton11;
        // Operator arguments are numbered in ID-name order, starting with the cbrt key as the
        // unnumbered operatorKeypadButton.
        this.cbrtButton = operatorKeypadButton;
        this.clearButton = clearKeypadButton;
        this.commaButton = decimalKeypadButton;
        this.cosButton = cosKeypadButton;
        this.hyperbolicCosButton = hyperbolicCosKeypadButton;
        this.divButton = operatorKeypadButton2;
        this.eButton = operatorKeypadButton3;
        // The equals key has its own type, so the operator numbering continues past it with
        // operatorKeypadButton4 for factorial.
        this.equalsButton = equalsKeypadButton;
        this.factorialButton = operatorKeypadButton4;
        this.invertButton = operatorKeypadButton5;
        this.lnButton = operatorKeypadButton6;
        this.log10Button = log10KeypadButton;
        this.mMinusButton = operatorKeypadButton7;
        this.mPlusButton = operatorKeypadButton8;
        this.mcButton = operatorKeypadButton9;
        this.minusButton = operatorKeypadButton10;
        this.mrButton = operatorKeypadButton11;
        this.mulButton = operatorKeypadButton12;
        this.parenButton = operatorKeypadButton13;
        this.percentButton = operatorKeypadButton14;
        this.piButton = operatorKeypadButton15;
        this.plusButton = operatorKeypadButton16;
        this.sinButton = sinKeypadButton;
        this.hyperbolicSinButton = hyperbolicSinKeypadButton;
        this.sqrtButton = operatorKeypadButton17;
        this.tanButton = tanKeypadButton;
        this.hyperbolicTanButton = hyperbolicTanKeypadButton;
        this.x2Button = operatorKeypadButton18;
        this.x3Button = operatorKeypadButton19;
        this.xnButton = operatorKeypadButton20;
    }

    /**
     * Precondition: view must be a ConstraintLayout that contains all 42 keys, each an instance of
     * the class it is cast to. A view with the right ID but another class throws
     * ClassCastException instead of counting as missing.
     */
    public static IncludeKeypadScientificBinding bind(View view) {
        // i tracks the ID under test. Example: if keypad_cosh is absent, every later lookup is
        // skipped and the throw names keypad_cosh.
        int i = R.id.keypad_0;
        NumberKeypadButton numberKeypadButton = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_0);
        if (numberKeypadButton != null) {
            i = R.id.keypad_1;
            NumberKeypadButton numberKeypadButton2 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_1);
            if (numberKeypadButton2 != null) {
                i = R.id.keypad_2;
                NumberKeypadButton numberKeypadButton3 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_2);
                if (numberKeypadButton3 != null) {
                    // keypad_2nd is checked fourth, right after keypad_2, which fixes its fifth
                    // place in the constructor call.
                    i = R.id.keypad_2nd;
                    SecondModeKeypadButton secondModeKeypadButton = (SecondModeKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_2nd);
                    if (secondModeKeypadButton != null) {
                        i = R.id.keypad_3;
                        NumberKeypadButton numberKeypadButton4 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_3);
                        if (numberKeypadButton4 != null) {
                            i = R.id.keypad_4;
                            NumberKeypadButton numberKeypadButton5 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_4);
                            if (numberKeypadButton5 != null) {
                                i = R.id.keypad_5;
                                NumberKeypadButton numberKeypadButton6 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_5);
                                if (numberKeypadButton6 != null) {
                                    i = R.id.keypad_6;
                                    NumberKeypadButton numberKeypadButton7 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_6);
                                    if (numberKeypadButton7 != null) {
                                        i = R.id.keypad_7;
                                        NumberKeypadButton numberKeypadButton8 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_7);
                                        if (numberKeypadButton8 != null) {
                                            i = R.id.keypad_8;
                                            NumberKeypadButton numberKeypadButton9 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_8);
                                            if (numberKeypadButton9 != null) {
                                                i = R.id.keypad_9;
                                                NumberKeypadButton numberKeypadButton10 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_9);
                                                if (numberKeypadButton10 != null) {
                                                    i = R.id.keypad_backspace;
                                                    // The backspace lookup is cast to
                                                    // NumberKeypadButton, so that view must be of the
                                                    // digit key class or a subclass.
                                                    NumberKeypadButton numberKeypadButton11 = (NumberKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_backspace);
                                                    if (numberKeypadButton11 != null) {
                                                        i = R.id.keypad_cbrt;
                                                        OperatorKeypadButton operatorKeypadButton = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_cbrt);
                                                        if (operatorKeypadButton != null) {
                                                            i = R.id.keypad_clear;
                                                            ClearKeypadButton clearKeypadButton = (ClearKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_clear);
                                                            if (clearKeypadButton != null) {
                                                                i = R.id.keypad_comma;
                                                                DecimalKeypadButton decimalKeypadButton = (DecimalKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_comma);
                                                                if (decimalKeypadButton != null) {
                                                                    i = R.id.keypad_cos;
                                                                    // The trigonometric keys are cast to their own
                                                                    // classes, so the layout must declare exactly those
                                                                    // view types at these IDs.
                                                                    CosKeypadButton cosKeypadButton = (CosKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_cos);
                                                                    if (cosKeypadButton != null) {
                                                                        i = R.id.keypad_cosh;
                                                                        HyperbolicCosKeypadButton hyperbolicCosKeypadButton = (HyperbolicCosKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_cosh);
                                                                        if (hyperbolicCosKeypadButton != null) {
                                                                            i = R.id.keypad_div;
                                                                            OperatorKeypadButton operatorKeypadButton2 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_div);
                                                                            if (operatorKeypadButton2 != null) {
                                                                                i = R.id.keypad_e;
                                                                                OperatorKeypadButton operatorKeypadButton3 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_e);
                                                                                if (operatorKeypadButton3 != null) {
                                                                                    i = R.id.keypad_equals;
                                                                                    EqualsKeypadButton equalsKeypadButton = (EqualsKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_equals);
                                                                                    if (equalsKeypadButton != null) {
                                                                                        i = R.id.keypad_factorial;
                                                                                        OperatorKeypadButton operatorKeypadButton4 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_factorial);
                                                                                        if (operatorKeypadButton4 != null) {
                                                                                            i = R.id.keypad_invert;
                                                                                            OperatorKeypadButton operatorKeypadButton5 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_invert);
                                                                                            if (operatorKeypadButton5 != null) {
                                                                                                i = R.id.keypad_ln;
                                                                                                OperatorKeypadButton operatorKeypadButton6 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_ln);
                                                                                                if (operatorKeypadButton6 != null) {
                                                                                                    i = R.id.keypad_log10;
                                                                                                    // The log10 key is cast to Log10KeypadButton, while
                                                                                                    // the keypad_ln lookup above is cast to the plain
                                                                                                    // operator class.
                                                                                                    Log10KeypadButton log10KeypadButton = (Log10KeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_log10);
                                                                                                    if (log10KeypadButton != null) {
                                                                                                        i = R.id.keypad_m_minus;
                                                                                                        OperatorKeypadButton operatorKeypadButton7 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_m_minus);
                                                                                                        if (operatorKeypadButton7 != null) {
                                                                                                            i = R.id.keypad_m_plus;
                                                                                                            OperatorKeypadButton operatorKeypadButton8 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_m_plus);
                                                                                                            if (operatorKeypadButton8 != null) {
                                                                                                                i = R.id.keypad_mc;
                                                                                                                OperatorKeypadButton operatorKeypadButton9 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_mc);
                                                                                                                if (operatorKeypadButton9 != null) {
                                                                                                                    i = R.id.keypad_minus;
                                                                                                                    OperatorKeypadButton operatorKeypadButton10 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_minus);
                                                                                                                    if (operatorKeypadButton10 != null) {
                                                                                                                        i = R.id.keypad_mr;
                                                                                                                        OperatorKeypadButton operatorKeypadButton11 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_mr);
                                                                                                                        if (operatorKeypadButton11 != null) {
                                                                                                                            i = R.id.keypad_mul;
                                                                                                                            OperatorKeypadButton operatorKeypadButton12 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_mul);
                                                                                                                            if (operatorKeypadButton12 != null) {
                                                                                                                                i = R.id.keypad_paren;
                                                                                                                                OperatorKeypadButton operatorKeypadButton13 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_paren);
                                                                                                                                if (operatorKeypadButton13 != null) {
                                                                                                                                    i = R.id.keypad_percent;
                                                                                                                                    OperatorKeypadButton operatorKeypadButton14 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_percent);
                                                                                                                                    if (operatorKeypadButton14 != null) {
                                                                                                                                        i = R.id.keypad_pi;
                                                                                                                                        OperatorKeypadButton operatorKeypadButton15 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_pi);
                                                                                                                                        if (operatorKeypadButton15 != null) {
                                                                                                                                            i = R.id.keypad_plus;
                                                                                                                                            OperatorKeypadButton operatorKeypadButton16 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_plus);
                                                                                                                                            if (operatorKeypadButton16 != null) {
                                                                                                                                                i = R.id.keypad_sin;
                                                                                                                                                SinKeypadButton sinKeypadButton = (SinKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_sin);
                                                                                                                                                if (sinKeypadButton != null) {
                                                                                                                                                    i = R.id.keypad_sinh;
                                                                                                                                                    HyperbolicSinKeypadButton hyperbolicSinKeypadButton = (HyperbolicSinKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_sinh);
                                                                                                                                                    if (hyperbolicSinKeypadButton != null) {
                                                                                                                                                        i = R.id.keypad_sqrt;
                                                                                                                                                        OperatorKeypadButton operatorKeypadButton17 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_sqrt);
                                                                                                                                                        if (operatorKeypadButton17 != null) {
                                                                                                                                                            i = R.id.keypad_tan;
                                                                                                                                                            TanKeypadButton tanKeypadButton = (TanKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_tan);
                                                                                                                                                            if (tanKeypadButton != null) {
                                                                                                                                                                i = R.id.keypad_tanh;
                                                                                                                                                                HyperbolicTanKeypadButton hyperbolicTanKeypadButton = (HyperbolicTanKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_tanh);
                                                                                                                                                                if (hyperbolicTanKeypadButton != null) {
                                                                                                                                                                    i = R.id.keypad_x2;
                                                                                                                                                                    OperatorKeypadButton operatorKeypadButton18 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_x2);
                                                                                                                                                                    if (operatorKeypadButton18 != null) {
                                                                                                                                                                        i = R.id.keypad_x3;
                                                                                                                                                                        OperatorKeypadButton operatorKeypadButton19 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_x3);
                                                                                                                                                                        if (operatorKeypadButton19 != null) {
                                                                                                                                                                            i = R.id.keypad_xn;
                                                                                                                                                                            // keypad_xn is the last ID checked, so it is named
                                                                                                                                                                            // only when the other 41 keys are present.
                                                                                                                                                                            OperatorKeypadButton operatorKeypadButton20 = (OperatorKeypadButton) ViewFinder.findChildViewById(view, R.id.keypad_xn);
                                                                                                                                                                            if (operatorKeypadButton20 != null) {
                                                                                                                                                                                // Reached only when all 42 lookups returned
                                                                                                                                                                                // non-null. The arguments are listed in lookup
                                                                                                                                                                                // order, which must equal the constructor parameter
                                                                                                                                                                                // order, and the root cast throws ClassCastException
                                                                                                                                                                                // for a non-ConstraintLayout root.
                                                                                                                                                                                return new IncludeKeypadScientificBinding((ConstraintLayout) view, numberKeypadButton, numberKeypadButton2, numberKeypadButton3, secondModeKeypadButton, numberKeypadButton4, numberKeypadButton5, numberKeypadButton6, numberKeypadButton7, numberKeypadButton8, numberKeypadButton9, numberKeypadButton10, numberKeypadButton11, operatorKeypadButton, clearKeypadButton, decimalKeypadButton, cosKeypadButton, hyperbolicCosKeypadButton, operatorKeypadButton2, operatorKeypadButton3, equalsKeypadButton, operatorKeypadButton4, operatorKeypadButton5, operatorKeypadButton6, log10KeypadButton, operatorKeypadButton7, operatorKeypadButton8, operatorKeypadButton9, operatorKeypadButton10, operatorKeypadButton11, operatorKeypadButton12, operatorKeypadButton13, operatorKeypadButton14, operatorKeypadButton15, operatorKeypadButton16, sinKeypadButton, hyperbolicSinKeypadButton, operatorKeypadButton17, tanKeypadButton, hyperbolicTanKeypadButton, operatorKeypadButton18, operatorKeypadButton19, operatorKeypadButton20);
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
            }
        }
        // Reached on the first null lookup. getResourceName turns the numeric ID in i into its
        // full name, so the message ends in something like id/keypad_cosh.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
