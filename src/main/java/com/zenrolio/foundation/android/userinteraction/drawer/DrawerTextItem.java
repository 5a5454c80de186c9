/*
 * A drawer text view whose applyDeferredOnClick attribute, read once at construction, decides
 * whether each non-null click listener set on it is wrapped in a deferred.DeferredClickListener.
 * It also offers a static lookup of the nearest DrawerParent ancestor.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.foundation.android.userinteraction.R;

import styling.TextViewStyling;

public class DrawerTextItem extends AppCompatTextView {
    public final boolean deferOnClick;

    public DrawerTextItem(Context context) {
        this(context, null);
    }

    public DrawerTextItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public DrawerTextItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Values resolve from the XML set, then the defStyleAttr theme attribute, with no default
        // style resource; the flag is false when unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DrawerTextItem, defStyleAttr, 0);
        this.deferOnClick = obtainStyledAttributes.getBoolean(R.styleable.DrawerTextItem_applyDeferredOnClick, false);
        TextViewStyling.applyStyle(this, attributeSet);
        obtainStyledAttributes.recycle();
    }

    // Walks up the view hierarchy to the nearest DrawerParent, or null if there is none, stopping
    // at the view root, which is no View
    public static DrawerParent findDrawerParent(View view) {
        ViewParent parent = view.getParent();
        // Example: for a view in a FrameLayout inside a DrawerParent, the FrameLayout is a View
        // but not a DrawerParent, so the call recurses once and returns the DrawerParent.
        return (DrawerParent) ((parent == null || (parent instanceof DrawerParent)) ? parent : (parent instanceof View ? findDrawerParent((View) parent) : null));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            onClickListener = null;
        } else if (this.deferOnClick) {
            // deferOnClick is already set by the time subclass constructors run, so
            // DrawerDebugItem's constructor call gets wrapped too.
            onClickListener = new deferred.DeferredClickListener(this, 5, onClickListener);
        }
        super.setOnClickListener(onClickListener);
    }
}
