package com.zenrolio.calculator.designshared.databinding;

import android.view.View;

import unnamed.Errors;
import unnamed.ViewBindingBase;

public final class ViewToolResultHeaderBinding implements ViewBindingBase {

    /**
     * Looks up no children. It only rejects a null root and names the parameter.
     */
    public static ViewToolResultHeaderBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewToolResultHeaderBinding();
        }

        Errors.throwNullPointer("rootView");
        return null;
    }
}
