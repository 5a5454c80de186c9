package com.zenrolio.foundation.android.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** The app's plain button. */
public class RedistButton extends MaterialButton {
    public RedistButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
