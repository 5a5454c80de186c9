/*
 * Card showing a label, a date text and a picker control. It inflates its layout, styles itself
 * through ToolCard and takes the label from the first toolCard styleable attribute. The date is
 * only plain text here: callers write it with setDate, read it with getDate, and choose what a tap
 * does through setOnPickerClick.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ViewToolDateCardBinding;

import unnamed.Callback;
import unnamed.ClickHandler;
import unnamed.ToolCardStyleable;

public final class ToolDateCard extends ToolCard {

    public final ViewToolDateCardBinding binding;

    public ToolDateCard(@NonNull Context context) {
        this(context, null);
    }

    public ToolDateCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolDateCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_tool_date_card, this);
        ViewToolDateCardBinding binding = ViewToolDateCardBinding.bind(this);
        this.binding = binding;

        setOrientation(HORIZONTAL);
        ToolCard.applyStyle(this, 2);

        int[] set = ToolCardStyleable.toolCard;
        Context context2 = getContext();
        TypedArray attributes = context2.obtainStyledAttributes(attrs, set, 0, 0);
        CharSequence text = attributes.getText(0);
        binding.label.setText(text);
        attributes.recycle();
    }

    public final void setOnPickerClick(@NonNull Callback callback) {
        // One handler is shared by the pick control and the card itself, so tapping either one
        // runs the same callback. A second call replaces both listeners.
        ClickHandler clickHandler = new ClickHandler(callback, 12);
        binding.pick.setOnClickListener(clickHandler);
        this.setOnClickListener(clickHandler);
    }

    @NonNull
    public final CharSequence getDate() {
        // Returns whatever the value view currently shows, not a parsed date.
        CharSequence charSequence = binding.value.getText();
        return charSequence;
    }

    public final void setDate(@NonNull CharSequence charSequence) {
        binding.value.setText(charSequence);
    }
}
