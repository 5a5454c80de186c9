/*
 * Card that shows a label and the chosen option, with a modal ListPopupWindow anchored to it for
 * picking. State lives in options, selectedIndex and onOptionSelected. setSelectedIndex updates
 * the index and the shown text. DropdownAdapter draws each option, puts a check mark on the
 * selected row and gives each row an OptionClickHandler. The index is kept across recreation in
 * the "selected_index" Bundle entry. A tap on the card goes to a ClickHandler built with this
 * card, and the popup is dismissed when the card is detached from the window.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.designshared.databinding.ItemToolDropdownOptionBinding;
import com.zenrolio.calculator.designshared.databinding.ViewToolDropdownCardBinding;

import java.util.List;
import java.util.Collections;

import unnamed.ClickHandler;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.IndexCallback;
import unnamed.OptionClickHandler;
import unnamed.PopupDismissListener;
import unnamed.ToolCardStyleable;
import kotlin.collections.CollectionsKt;

public final class ToolDropdownCard extends ToolCard {

    public final ViewToolDropdownCardBinding binding;
    public List options;
    public IndexCallback onOptionSelected;
    public int selectedIndex;
    public final ListPopupWindow popup;

    static {
        new Companion();
    }

    public ToolDropdownCard(@NonNull Context context) {
        this(context, null);
    }

    public ToolDropdownCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolDropdownCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_tool_dropdown_card, this);
        ViewToolDropdownCardBinding binding = ViewToolDropdownCardBinding.bind(this);
        this.binding = binding;

        // Starts empty so that size and getOrNull work before any options are supplied.
        options = Collections.emptyList();

        ListPopupWindow popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        Context context2 = context;
        popup.setBackgroundDrawable(AppCompatResources.getDrawable(context2, R.drawable.tool_dropdown_popup_bg));
        popup.setModal(true);
        Resources resources = context2.getResources();
        popup.setVerticalOffset(resources.getDimensionPixelOffset(R.dimen.tool_dropdown_popup_offset));
        PopupDismissListener listener = new PopupDismissListener(this);
        popup.setOnDismissListener(listener);
        this.popup = popup;

        setOrientation(HORIZONTAL);
        ToolCard.applyStyle(this, 3);

        int[] set = ToolCardStyleable.toolCard;
        Context context3 = getContext();
        TypedArray attributes = context3.obtainStyledAttributes(attrs, set, 0, 0);
        CharSequence text = attributes.getText(0);
        binding.label.setText(text);
        attributes.recycle();

        ClickHandler clickHandler = new ClickHandler(this, 13);
        this.setOnClickListener(clickHandler);
    }
    @NonNull
    @Override
    public Bundle onSaveInstanceState() {
        // The index is added to the parent's Bundle rather than wrapping it, so restore reads the
        // index from the same Bundle.
        Bundle bundle = super.onSaveInstanceState();
        ((BaseBundle) bundle).putInt("selected_index", selectedIndex);
        return bundle;
    }
    public final void setSelectedIndex(int i) {
        selectedIndex = i;
        // getOrNull returns null for an index outside options. With three options, index 3 or -1
        // gives null, and setText(null) clears the value text while selectedIndex still keeps the
        // out-of-range number.
        binding.value.setText((CharSequence) CollectionsKt.getOrNull(options, i));
    }
    public final IndexCallback getOnOptionSelected() {
        return onOptionSelected;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing here stops the modal popup from staying open after its anchor has left the
        // window.
        popup.dismiss();
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
        BaseBundle savedState;
        if (parcelable instanceof Bundle) {
            savedState = (Bundle) parcelable;
        } else {
            savedState = null;
        }
        if (savedState != null) {
            // getInt returns 0 when the key is absent, so a Bundle without the entry selects the
            // first option.
            int savedIndex = ((BaseBundle) savedState).getInt("selected_index");
            setSelectedIndex(savedIndex);
            // The callback receives the restored index as if the user had picked it, but only if a
            // callback has already been set.
            IndexCallback onSelected = onOptionSelected;
            if (onSelected != null) {
                onSelected.invoke(savedIndex);
            }
        }
    }

    public final void setOnOptionSelected(IndexCallback callback) {
        onOptionSelected = callback;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Adapter over the outer card's options list. It reads options and selectedIndex at the time
     * of each call, so changes appear on the next getView.
     */
    public final class DropdownAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ToolDropdownCard.this.options.size();
        }

        @Override
        public Object getItem(int i) {
            // Throws for an index outside options, as List.get does.
            return (CharSequence) ToolDropdownCard.this.options.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable if options change.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ToolDropdownCard card = ToolDropdownCard.this;
            ItemToolDropdownOptionBinding itemBinding;
            // Reuse the recycled row if there is one, otherwise inflate a new row
            if (convertView == null || (itemBinding = ItemToolDropdownOptionBinding.bind(convertView)) == null) {
                Context context = card.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                itemBinding = ItemToolDropdownOptionBinding.bind(inflater.inflate(R.layout.item_tool_dropdown_option, viewGroup,
                        false));
            }
            LinearLayout root = itemBinding.root;
            itemBinding.label.setText((CharSequence) card.options.get(position));
            // INVISIBLE rather than GONE keeps the check mark's space, so labels line up in
            // selected and unselected rows.
            itemBinding.check.setVisibility(position != card.getSelectedIndex() ? View.INVISIBLE : View.VISIBLE);
            // Each bind creates a new click handler with this row's position, so a recycled row
            // never keeps an old position.
            root.setOnClickListener(new OptionClickHandler(card, position, 1));
            return root;
        }
    }
}
