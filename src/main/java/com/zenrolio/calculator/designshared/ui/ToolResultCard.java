/*
 * Card that shows a label above a result text. It inflates its layout, styles itself through
 * ToolCard and takes the label from the first toolCard styleable attribute. setResult writes the
 * result and chooses its text direction and alignment, and getLabel and setLabel let callers
 * change the label later.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ViewToolResultCardBinding;

import unnamed.ToolCardStyleable;

public final class ToolResultCard extends ToolCard {

    public final ViewToolResultCardBinding binding;

    public ToolResultCard(@NonNull Context context) {
        this(context, null);
    }
    public ToolResultCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolResultCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_tool_result_card, this);
        ViewToolResultCardBinding binding = ViewToolResultCardBinding.bind(this);
        this.binding = binding;

        setOrientation(VERTICAL);
        ToolCard.applyStyle(this, 3);

        int[] set = ToolCardStyleable.toolCard;
        Context context2 = getContext();
        TypedArray attributes = context2.obtainStyledAttributes(attrs, set, 0, 0);
        CharSequence text = attributes.getText(0);
        binding.label.setText(text);
        attributes.recycle();
    }

    public final void setResult(String result, boolean forceLtr) {
        ViewToolResultCardBinding binding = this.binding;
        // value and textView refer to the same view from the binding.
        View value = binding.value;
        TextView textView = binding.value;

        // TEXT_DIRECTION_LTR or TEXT_DIRECTION_INHERIT
        int i = forceLtr ? 3 : 0;
        // With forceLtr true, the result reads left to right and sits at the view's start even
        // inside a right-to-left layout. With false, direction comes from the parent and alignment
        // from gravity.
        value.setTextDirection(i);

        // TEXT_ALIGNMENT_VIEW_START or TEXT_ALIGNMENT_GRAVITY
        int i2 = forceLtr ? 5 : 1;
        textView.setTextAlignment(i2);

        // Direction and alignment are set on every call, so a later call with false undoes an
        // earlier forced left-to-right setting.
        textView.setText(result);
    }

    public final CharSequence getLabel() {
        return binding.label.getText();
    }

    public final void setLabel(CharSequence charSequence) {
        binding.label.setText(charSequence);
    }

}
