/*
 * Waits for the view to attach to a window before calling NumberFormatProvider.observe for a
 * ToolInputCard, and removes itself on first attach, so each listener makes that call at most
 * once. Detaching does nothing.
 */
package com.zenrolio.calculator.designshared.ui;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.FormatObserver;
import unnamed.NumberFormatProvider;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ToolInputCard card;

    public AttachStateListener(View view, ToolInputCard card) {
        this.view = view;
        this.card = card;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        // Removing the listener first means a later re-attach does not call observe again.
        this.view.removeOnAttachStateChangeListener(this);
        ToolInputCard toolInputCard = this.card;
        NumberFormatProvider.observe(toolInputCard, new FormatObserver(toolInputCard, 4));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View view) {

    }
}
