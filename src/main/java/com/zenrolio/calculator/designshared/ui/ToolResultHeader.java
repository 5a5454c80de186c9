/*
 * Horizontal row that inflates its header layout into itself; it keeps no state and has no methods
 * of its own.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ViewToolResultHeaderBinding;

public final class ToolResultHeader extends LinearLayout {

    public ToolResultHeader(@NonNull Context context) {
        this(context, null);
    }

    public ToolResultHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolResultHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_tool_result_header, this);
        // The binding is created and discarded, so this class holds no reference to any child
        // view.
        ViewToolResultHeaderBinding.bind(this);
    }
}
