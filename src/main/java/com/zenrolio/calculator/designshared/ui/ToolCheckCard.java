/*
 * Card holding a checkbox. The constructor inflates the layout into the card, applies the shared
 * ToolCard style and a minimum height, and copies the first toolCard styleable attribute into the
 * checkbox text. The checked state is stored in the Bundle that ToolCard's state saving returns,
 * under the key "checked", so save and restore must use the same key.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ViewToolCheckCardBinding;

import unnamed.ToolCardStyleable;

public final class ToolCheckCard extends ToolCard {

    public final ViewToolCheckCardBinding binding;

    static {
        new Companion();
    }

    public ToolCheckCard(@NonNull Context context) {
        this(context, null);
    }

    public ToolCheckCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolCheckCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this before bind can find the checkbox child.
        LayoutInflater.from(context).inflate(R.layout.view_tool_check_card, this);
        ViewToolCheckCardBinding binding = ViewToolCheckCardBinding.bind(this);
        this.binding = binding;

        setOrientation(HORIZONTAL);
        ToolCard.applyStyle(this, 1);

        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tool_check_card_height));

        int[] set = ToolCardStyleable.toolCard;
        Context context2 = getContext();
        // Attributes come only from the XML, with no default style. A card built in code has null
        // attrs, gets null text and shows an empty checkbox label.
        TypedArray attributes = context2.obtainStyledAttributes(attrs, set, 0, 0);
        CharSequence text = attributes.getText(0);
        binding.checkbox.setText(text);
        attributes.recycle();
    }
    @NonNull
    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.putBoolean("checked", binding.checkbox.isChecked());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);

        Bundle savedState;
        if (state instanceof Bundle) {
            savedState = (Bundle) state;
        } else {
            savedState = null;
        }

        // A null or non-Bundle state leaves the checkbox unchanged. A Bundle without the key
        // restores false, because getBoolean returns false when the key is absent.
        if (savedState == null) {
            return;
        }

        binding.checkbox.setChecked(savedState.getBoolean("checked"));
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
