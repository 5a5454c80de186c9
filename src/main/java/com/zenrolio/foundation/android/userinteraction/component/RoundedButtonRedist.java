/*
 * RelativeCornerSize(0.5f) makes each corner half the shorter side, so a 48dp-tall button gets
 * 24dp corners. Only the layout constructor exists.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.RelativeCornerSize;

/** The app's pill-shaped button: corners of half its height. */
public class RoundedButtonRedist extends MaterialButton {
    public RoundedButtonRedist(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShapeAppearanceModel(getShapeAppearanceModel().withCornerSize(new RelativeCornerSize(0.5f)));
    }
}
