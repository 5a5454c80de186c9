/*
 * Lays out a tool card as a LinearLayout with shared padding and background, and saves its state,
 * its children's included, in a Bundle of its own. The framework's state passing goes to the card
 * itself only, never down to its children. Each child's state therefore lives in the card's Bundle
 * under the card's id, not in the screen's shared container. Two cards with same-id children keep
 * apart only if each card has its own id, since a view without an id saves nothing.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;

/**
 * The base of the tool cards. Its state is a Bundle that the cards add their own keys to. The
 * children's state is kept inside that Bundle rather than beside the card's, because the cards of
 * one screen share the child ids (label, input, value) and would otherwise restore each other's.
 */
public class ToolCard extends LinearLayout {
    private static final String SUPER_STATE = "super_state";
    private static final String CHILDREN_STATE = "children_state";

    public ToolCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The card look: 1 a check card, 2 a date card, 3 an input, dropdown or result card. */
    public static void applyStyle(ToolCard card, int kind) {
        // Kind 1 gets no vertical padding. Any other value, not only 2 and 3, gets the vertical
        // dimension.
        Resources resources = card.getResources();
        int horizontal = resources.getDimensionPixelSize(R.dimen.tool_card_padding_horizontal);
        int vertical = kind == 1 ? 0 : resources.getDimensionPixelSize(R.dimen.tool_card_padding_vertical);
        card.setBackgroundResource(R.drawable.tool_card_bg);
        card.setPadding(horizontal, vertical, horizontal, vertical);
        // Only horizontal cards centre their children vertically.
        if (card.getOrientation() == HORIZONTAL) {
            card.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @NonNull
    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        // Each child writes into this private array under its own ids, so same-id children of
        // other cards never meet it.
        SparseArray<Parcelable> children = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(children);
        }
        state.putSparseParcelableArray(CHILDREN_STATE, children);
        return state;
    }

    @Override
    public void onRestoreInstanceState(@Nullable Parcelable state) {
        // Any other state goes straight to LinearLayout.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        // Restores the LinearLayout part first, then the children from the same Bundle.
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
        SparseArray<Parcelable> children = bundle.getSparseParcelableArray(CHILDREN_STATE);
        if (children != null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).restoreHierarchyState(children);
            }
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only the card itself; its children are saved through onSaveInstanceState above.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // The mirror of the save: children are restored from the card's own Bundle.
        dispatchThawSelfOnly(container);
    }
}
