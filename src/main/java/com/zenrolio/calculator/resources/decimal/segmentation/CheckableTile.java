/*
 * A frame tile that inflates a labelled layout into itself and implements Checkable. The checked
 * flag shows or hides a check icon and adds state_checked to the drawable state, so state-list
 * backgrounds follow it.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewCheckableTileBinding;

import unnamed.ConstructorMarker;
import unnamed.Styleables;

public final class CheckableTile extends FrameLayout implements Checkable {

    static {
        new Companion(null);
    }

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public final ViewCheckableTileBinding binding;
    public boolean checked;

    public CheckableTile(Context context) {
        this(context, null, 2, null);
    }

    public CheckableTile(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // view is the inner layout itself and can be passed to bind.
        View inflatedView = inflater.inflate(R.layout.view_checkable_tile, this, false);
        addView(inflatedView);

        ViewCheckableTileBinding binding = ViewCheckableTileBinding.bind(inflatedView);
        this.binding = binding;

        // Copies the minimum height that the FrameLayout constructor read from attrs onto the
        // inner root, so a minHeight set on the tile reaches the visible layout.
        binding.rootView.setMinHeight(getMinimumHeight());

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.CHECKABLE_TILE, 0, 0);
        // Index 0 of the styleable is the label text; when it is absent, getString returns null
        // and the label shows empty. The TypedArray is recycled right after, so it must not be
        // read later.
        binding.label.setText(ta.getString(0));
        ta.recycle();
    }

    // Bit 2 of the mask means the attribute set was omitted and defaults to null
    public CheckableTile(Context context, AttributeSet attrs, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift on
        // toggle; refreshDrawableState then re-runs onCreateDrawableState.
        binding.checkIcon.setVisibility(
                checked ? VISIBLE : INVISIBLE
        );
        refreshDrawableState();
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
