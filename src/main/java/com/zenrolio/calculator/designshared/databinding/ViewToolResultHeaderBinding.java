package com.zenrolio.calculator.designshared.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import unnamed.Errors;
import unnamed.ViewBindingBase;

public final class ViewToolResultHeaderBinding implements ViewBindingBase {
    @NonNull
    private final View rootView;

    /**
     * Looks up no children. It only rejects a null root and names the parameter.
     */
    public static ViewToolResultHeaderBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewToolResultHeaderBinding((View) rootView);
        }

        Errors.throwNullPointer("rootView");
        return null;
    }

    private ViewToolResultHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
