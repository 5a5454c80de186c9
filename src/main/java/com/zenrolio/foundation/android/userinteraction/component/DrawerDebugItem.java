/*
 * A drawer text row shown only if the debug menu's enabled flag is true when the row is built, and
 * registered with DebugMenu as a listener only while attached to a window. The constructor sets
 * the visibility and a click listener. That listener passes through
 * DrawerTextItem.setOnClickListener, so it may be wrapped in a deferred listener. The same
 * listener object is added in onAttachedToWindow and removed in onDetachedFromWindow, so attach
 * and detach must come in pairs.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.KProperty;

public final class DrawerDebugItem extends DrawerTextItem {
    public final callbacks.DebugItemListener debugListener;

    public DrawerDebugItem(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and defStyleAttr take their
        // defaults: null and 0.
        this(context, null, 0, 6, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr, to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        KProperty<Object> property = com.zenrolio.foundation.android.debug.DebugMenu.delegatedProperties[1];
        com.zenrolio.foundation.android.debug.DebugMenu debugMenu = com.zenrolio.foundation.android.debug.DebugMenu.INSTANCE;
        // 0 is View.VISIBLE and 8 is View.GONE, picked from the flag's value at construction time.
        setVisibility(com.zenrolio.foundation.android.debug.DebugMenu.enabledDelegate.getValue(debugMenu, property).booleanValue() ? 0 : 8);
        setOnClickListener(new callbacks.ContextClickListener(context, 0));
        // Kept in a final field so that detach removes the same object that attach added.
        this.debugListener = new callbacks.DebugItemListener(this);
    }

    // Default-argument constructor: bits of mask mark which arguments take their defaults
    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.zenrolio.foundation.android.debug.DebugMenu debugMenu = com.zenrolio.foundation.android.debug.DebugMenu.INSTANCE;
        callbacks.DebugItemListener listener = this.debugListener;
        com.zenrolio.foundation.android.debug.DebugMenu.listeners.add(listener);
    }

    @Override
    public final void onDetachedFromWindow() {
        com.zenrolio.foundation.android.debug.DebugMenu debugMenu = com.zenrolio.foundation.android.debug.DebugMenu.INSTANCE;
        callbacks.DebugItemListener listener = this.debugListener;
        com.zenrolio.foundation.android.debug.DebugMenu.listeners.remove(listener);
        super.onDetachedFromWindow();
    }
}
