/*
 * Binds the calculator's input area, whose root may be any View, to typed references for the
 * expression field and its scroll container, the memory indicator, the result field, a
 * TextSizeAwareTextView and a TrigUnitSwitchView. bind checks ten child IDs one after another and
 * builds the binding only when every lookup is non-null. Four of them are required to exist but
 * are not kept as fields: the two outer spacers, the memory container and the memory spacer.
 */
package com.zenrolio.aicalc.feature.calculator.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.zenrolio.aicalc.design.widget.RightAlignedHorizontalScrollView;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.MemoryIndicator;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.TextSizeAwareTextView;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.TrigUnitSwitchView;
import com.zenrolio.calculator.decimal.R;

import unnamed.ViewFinder;

public final class ViewInputLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final RightAlignedHorizontalScrollView expressionContainer;
    public final ExpressionInputField expressionView;
    public final MemoryIndicator memoryIndicator;
    public final ResultInputField resultView;
    public final TextSizeAwareTextView textSizeCalculator;
    public final TrigUnitSwitchView trigUnitSwitchView;

    public ViewInputLayoutBinding(@NonNull View rootView, RightAlignedHorizontalScrollView varExpressionContainer, ExpressionInputField varExpressionView, MemoryIndicator varMemoryIndicator, ResultInputField varResultView, TextSizeAwareTextView varTextSizeCalculator, TrigUnitSwitchView varTrigUnitSwitchView) {
        this.rootView = rootView;
        this.expressionContainer = varExpressionContainer;
        this.expressionView = varExpressionView;
        this.memoryIndicator = varMemoryIndicator;
        this.resultView = varResultView;
        this.textSizeCalculator = varTextSizeCalculator;
        this.trigUnitSwitchView = varTrigUnitSwitchView;
    }

    /**
     * The checks run in this order: bottom_spacer, expression_container, expression_view,
     * memory_container, memory_indicator, memory_spacer, result_view, text_size_calculator,
     * top_spacer, trig_unit_switch_view. id is reassigned just before each lookup, so when one
     * returns null the exception names that ID. For example, a layout lacking memory_spacer fails
     * with id equal to R.id.memory_spacer even though every earlier view was found.
     */
    public static ViewInputLayoutBinding bind(View view) {
        int id = R.id.bottom_spacer;
        // The spacer is cast to Space only to test that it exists, and the reference is dropped
        // afterwards. A layout without this spacer still makes binding fail.
        if (((Space) ViewFinder.findChild(view, R.id.bottom_spacer)) != null) {
            id = R.id.expression_container;
            RightAlignedHorizontalScrollView rightAlignedHorizontalScrollView = (RightAlignedHorizontalScrollView) ViewFinder.findChild(view, R.id.expression_container);
            if (rightAlignedHorizontalScrollView != null) {
                id = R.id.expression_view;
                ExpressionInputField expressionInputField = (ExpressionInputField) ViewFinder.findChild(view, R.id.expression_view);
                if (expressionInputField != null) {
                    id = R.id.memory_container;
                    // The memory container gets the same presence-only check: it must exist, yet
                    // the binding exposes only the indicator looked up next.
                    if (((LinearLayout) ViewFinder.findChild(view, R.id.memory_container)) != null) {
                        id = R.id.memory_indicator;
                        MemoryIndicator memoryIndicator = (MemoryIndicator) ViewFinder.findChild(view, R.id.memory_indicator);
                        if (memoryIndicator != null) {
                            id = R.id.memory_spacer;
                            if (((Space) ViewFinder.findChild(view, R.id.memory_spacer)) != null) {
                                id = R.id.result_view;
                                ResultInputField resultInputField = (ResultInputField) ViewFinder.findChild(view, R.id.result_view);
                                if (resultInputField != null) {
                                    id = R.id.text_size_calculator;
                                    TextSizeAwareTextView textSizeAwareTextView = (TextSizeAwareTextView) ViewFinder.findChild(view, R.id.text_size_calculator);
                                    if (textSizeAwareTextView != null) {
                                        id = R.id.top_spacer;
                                        if (((Space) ViewFinder.findChild(view, R.id.top_spacer)) != null) {
                                            id = R.id.trig_unit_switch_view;
                                            TrigUnitSwitchView trigUnitSwitchView = (TrigUnitSwitchView) ViewFinder.findChild(view, R.id.trig_unit_switch_view);
                                            if (trigUnitSwitchView != null) {
                                                // Reaching this line means all ten lookups
                                                // succeeded. The root is stored as given with no
                                                // narrower cast, unlike the fragment binding, which
                                                // requires a ConstraintLayout.
                                                return new ViewInputLayoutBinding((View) view, rightAlignedHorizontalScrollView, expressionInputField, memoryIndicator, resultInputField, textSizeAwareTextView, trigUnitSwitchView);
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
        // The same exception is thrown for every failed check, including the presence-only ones,
        // so the resource name in the message is the only way to tell which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
