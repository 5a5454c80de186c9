/*
 * Numeric input card. Its EditText shows text in the current InputNumberFormat, while the value
 * field keeps the raw form returned by toRawValue. setNumberFormat is the central step: it limits
 * typed characters to digits and the format's separators, reformats the held value and writes it
 * through setValueText, which sets updatingText during its own edits. The constructor must assign
 * numberFormat, value and inputType before it calls setNumberFormat, and it calls
 * NumberFormatProvider.observe only once the view is attached. The raw value is saved and restored
 * under "value".
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ViewToolInputCardBinding;

import unnamed.Callback;
import unnamed.FormatObserver;
import unnamed.HintFocusListener;
import unnamed.InputEditorActionListener;
import unnamed.InputNumberFormat;
import unnamed.InputTextWatcher;
import unnamed.InputTouchListener;
import unnamed.NumberFormatProvider;
import unnamed.NumberStrings;
import unnamed.ToolCardStyleable;
import kotlin.text.StringsKt;

public final class ToolInputCard extends ToolCard {

    public final ViewToolInputCardBinding binding;
    /**
     * Input type as it stands after the XML attributes are applied. setNumberFormat reuses it
     * because setKeyListener overwrites the EditText's input type.
     */
    public final int inputType;
    public InputNumberFormat numberFormat;
    /**
     * True only while setValueText is replacing the text.
     */
    public boolean updatingText;
    /**
     * Raw, unformatted value; an empty string means no input.
     */
    public String value;
    public Callback onValueChanged;
    public boolean wasFocused;

    static {
        new Companion();
    }

    public ToolInputCard(@NonNull Context context) {
        this(context, null);
    }
    public ToolInputCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolInputCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        LayoutInflater.from(context).inflate(R.layout.view_tool_input_card, this);

        ViewToolInputCardBinding binding = ViewToolInputCardBinding.bind(this);
        this.binding = binding;
        EditText ioEditText = binding.input;
        // Both must be set before the setNumberFormat call below, which reads value and
        // numberFormat.
        this.numberFormat = NumberFormatProvider.current();
        this.value = "";



        setOrientation(VERTICAL);
        ToolCard.applyStyle(this, 3);

        int[] set = ToolCardStyleable.toolCard;
        Context context2 = getContext();
        TypedArray attributes = context2.obtainStyledAttributes(attrs, set, 0, 0);
        CharSequence label = attributes.getText(0);
        binding.label.setText(label);
        attributes.recycle();

        TypedArray set2 = context.obtainStyledAttributes(attrs, ToolCardStyleable.toolInputCard, 0, 0);
        TypedArray attributes2 = set2;
        // -1 marks the attribute as absent and keeps the layout's own input type; any other value
        // replaces it.
        Integer inputTypeAttr = attributes2.getInt(0, -1);
        if (inputTypeAttr == -1) {
            inputTypeAttr = null;
        }
        if (inputTypeAttr != null) {
            ioEditText.setInputType(inputTypeAttr.intValue());
        }

        Integer imeOptionsAttr = attributes2.getInt(1, -1);
        if (imeOptionsAttr == -1) {
            imeOptionsAttr = null;
        }
        if (imeOptionsAttr != null) {
            ioEditText.setImeOptions(imeOptionsAttr.intValue());
        }
        attributes2.recycle();
        // Captured after both attributes are applied and before setNumberFormat needs it.
        this.inputType = ioEditText.getInputType();
        InputTextWatcher inputListener = new InputTextWatcher(this, 2);
        ioEditText.addTextChangedListener(inputListener);

        setNumberFormat(this.numberFormat);


        
        // If the view is not attached yet, the observe call is left to AttachStateListener, which
        // makes it on first attach.
        boolean attached = this.isAttachedToWindow();
        if (attached) {
            NumberFormatProvider.observe(this, new FormatObserver(this, 4));
        } else {
            AttachStateListener listener = new AttachStateListener(this, this);
            addOnAttachStateChangeListener(listener);
        }

        ioEditText.setOnTouchListener(new InputTouchListener(1));

        CharSequence hint = ioEditText.getHint();
        // The hint is captured once here, before any focus change.
        HintFocusListener focusListener = new HintFocusListener(this, hint);
        ioEditText.setOnFocusChangeListener(focusListener);

        InputEditorActionListener listener = new InputEditorActionListener(context, this);
        ioEditText.setOnEditorActionListener(listener);
    }

    public final void setNumberFormat(InputNumberFormat format) {
        String currentValue = this.value;
        numberFormat = format;
        int inputType = this.inputType;
        // InputType.TYPE_NUMBER_FLAG_DECIMAL
        boolean decimalInput = (inputType & 8192) != 0;

        ViewToolInputCardBinding binding = this.binding;
        EditText editText = binding.input;
        char decimalSeparator = format.decimalSeparator;
        // Example: with decimal input, decimalSeparator ',' and groupingSeparator '.', the builder
        // gives "0123456789.,", and the extra '.' and ',' are skipped because each is already
        // present. With '.' and no grouping separator it also gives "0123456789.,", so either
        // separator key can be typed.
        StringBuilder sb = new StringBuilder("0123456789");
        Character character = format.groupingSeparator;
        if (character != null) {
            sb.append(character);
        }

        if (decimalInput) {
            sb.append(decimalSeparator);
            if (decimalSeparator != '.' && (character == null || character.charValue() != '.')) {
                sb.append('.');
            }
            if (decimalSeparator != ',' && (character == null || character.charValue() != ',')) {
                sb.append(',');
            }
        }
        KeyListener instance = DigitsKeyListener.getInstance(sb.toString());
        editText.setKeyListener(instance);

        // setKeyListener replaces the EditText's input type with the listener's own, so the
        // captured type is put back here.
        binding.input.setRawInputType(inputType);

        String formatted = format.format(currentValue);
        // Passing the formatted length puts the cursor at the end of the new text.
        setValueText(formatted.length(), formatted);
    }

    public final boolean isEmpty() {
        // Checks the raw value, not the shown text.
        return value.length() == 0;
    }

    public final void setValueText(int i, String str) {
        // value is updated even when the shown text already matches and the method returns early.
        value = numberFormat.toRawValue(str);
        ViewToolInputCardBinding binding = this.binding;
        Editable editable = binding.input.getText();

        if (str.contentEquals(editable)) {
            return;
        }
        updatingText = true;
        try {
            editable.replace(0, editable.length(), str);
            EditText editText = binding.input;
            // i must lie within the length of str, or setSelection throws; the finally block still
            // clears updatingText.
            editText.setSelection(i);
        } finally {
            updatingText = false;
        }
    }

    @Nullable
    public final Integer getIntValue() {
        // Returns null for empty or non-integer raw text; for example, "12.5" gives null.
        return StringsKt.toIntOrNull(this.value);
    }

    public final Callback getOnValueChanged() {
        return onValueChanged;
    }

    @Nullable
    public final Double getValue() {
        String currentValue = this.value;
        try {
            // isNumber guards the parse, and NumberFormatException is also caught, so bad text
            // returns null instead of throwing.
            if (NumberStrings.isNumber(currentValue)) {
                return Double.parseDouble(currentValue);
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
        BaseBundle savedState;
        if (parcelable instanceof Bundle) {
            savedState = (Bundle) parcelable;
        } else {
            savedState = null;
        }
        if (savedState == null) {
            return;
        }
        ToolInputCard toolInputCard = this;
        ViewToolInputCardBinding binding = toolInputCard.binding;
        TextView input = binding.input;
        InputNumberFormat format = toolInputCard.numberFormat;
        // Only the EditText text is set here; the value field is not assigned in this method. A
        // missing key restores the formatted empty string.
        String savedValue = ((Bundle) savedState).getString("value");

        String currentValue = savedValue != null ? savedValue : "";
        CharSequence formattedInput = format.format(currentValue);
        input.setText(formattedInput);
    }

    public final void setOnValueChanged(Callback callback) {
        onValueChanged = callback;
    }



    @NonNull
    @Override
    public Bundle onSaveInstanceState() {
        // Saves the raw value, so restore formats it with whatever numberFormat the card has at
        // that time.
        Bundle parcelable = super.onSaveInstanceState();
        ((BaseBundle) parcelable).putString("value", value);
        return parcelable;
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
