/*
 * Shows a switch preference whose row height depends on its summary: a row with summary text gets
 * the multi-line minimum height, and a row without one gets the single preference height. It keeps
 * the base switch behaviour and checked state. Only the bound row is restyled: the icon frame is
 * hidden, title and summary are resized and recolored from theme attributes, and the text
 * container's padding is cleared.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.zenrolio.calculator.droidphone.ResourceIds;

public class FixedHeightSwitchPreferenceCompat extends SwitchPreferenceCompat {
    public FixedHeightSwitchPreferenceCompat(Context context) {
    super(context);
    }
    public FixedHeightSwitchPreferenceCompat(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    }
    public FixedHeightSwitchPreferenceCompat(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    holder.setDividerAllowedAbove(true);
    holder.setDividerAllowedBelow(true);
    // The summary is read after the base binding has filled it in, so its text is the current
    // summary.
    TextView summary = (TextView) holder.findViewById(android.R.id.summary);
    CharSequence summaryText = summary.getText();
    int heightDim = ResourceIds.dimen.preference_height;
    // Example: an empty or null summary keeps preference_height, and any summary text switches the
    // row to preference_multi_line_height.
    if (!TextUtils.isEmpty(summaryText)) {
        heightDim = ResourceIds.dimen.preference_multi_line_height;
    }
    Context context = getContext();
    Resources resources = context.getResources();
    int height = resources.getDimensionPixelSize(heightDim);
    View divider = holder.findViewById(ResourceIds.id.icon_frame);
    divider.setVisibility(View.GONE);
    View view = holder.itemView;
    view.setMinimumHeight(height);
    // Width fills the parent and height wraps the content, so the chosen minimum height sets the
    // row's size.
    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    float textSize = resources.getDimension(ResourceIds.dimen.preferences_title_text_size);
    TextView title = (TextView) holder.findViewById(android.R.id.title);
    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    int attr = ResourceIds.attr.materialText;
    {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attr, typedValue, true);
        {
            title.setTextColor(typedValue.data);
        }
    }
    float summarySize = resources.getDimension(ResourceIds.dimen.preferences_summary_text_size);
    // The summary size is a pixel value from getDimension, so it is applied in PX.
    summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, summarySize);
    int attr1 = ResourceIds.attr.materialSummaryText;
    {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attr1, typedValue, true);
        {
            summary.setTextColor(typedValue.data);
        }
    }
    ViewGroup layoutWrapper = (ViewGroup) summary.getParent();
    // Clearing the container padding leaves the row's own padding as the only spacing around the
    // text.
    layoutWrapper.setPadding(0, 0, 0, 0);
    }
}
