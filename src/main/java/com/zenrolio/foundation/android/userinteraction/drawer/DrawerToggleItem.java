/*
 * Builds a drawer row from a layout that holds a text view and a switch. The text comes from the
 * android:text attribute, given in XML or in a style, and is read once in the constructor.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.databinding.DrawerItemWithToggleBinding;

/** A drawer row: its text (android:text) and a switch. */
public class DrawerToggleItem extends LinearLayout {
    public DrawerToggleItem(Context context) {
        this(context, null);
    }

    public DrawerToggleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerToggleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views directly into this
        // LinearLayout, so the lookups in getTextView and getToggle find them.
        LayoutInflater.from(context).inflate(R.layout.drawer_item_with_toggle, this);
        DrawerItemWithToggleBinding.bind(this);
        // Asking for the single attribute android:text puts it at index 0, and a missing attribute
        // yields null, which leaves the text empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, defStyleAttr, 0);
        getTextView().setText(array.getText(0));
        // The TypedArray must be recycled once it has been read.
        array.recycle();
    }

    public TextView getTextView() {
        return findViewById(R.id.text);
    }

    public SwitchCompat getToggle() {
        return findViewById(R.id.toggle);
    }
}
