/*
 * Shows a text-entry preference as a fixed-height row with an arrow widget and themed title and
 * summary. The state field follows the base enabled flag through the constructors and setEnabled.
 * It gates two things: onClick hands over to the base click handling only when the state is
 * ENABLED, and onBindViewHolder dims the arrow, title and summary to 0.4 alpha otherwise. The
 * binding steps are the same as in the arrow and list preference rows.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.ResourceIds;

import status.EnabledState;

public class FixedHeightEditTextPreference extends EditTextPreference {
    /**
     * Set by every constructor and by u(), from g(). Anything but ENABLED draws the row dimmed.
     */
    public EnabledState state;

    public FixedHeightEditTextPreference(Context context) {
    super(context);
    // Only this constructor installs the arrow widget layout. The other constructors rely on
    // attributes or the base default, so the arrow may be absent when the row is bound.
    setWidgetLayoutResource(ResourceIds.layout.settings_arrow_widget);
    if (isEnabled()) {
        state = EnabledState.ENABLED;
    } else {
        state = EnabledState.DISABLED;
    }
  
    }
    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    state = isEnabled() ? EnabledState.ENABLED : EnabledState.DISABLED;
    }
    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    state = isEnabled() ? EnabledState.ENABLED : EnabledState.DISABLED;
    }
    public FixedHeightEditTextPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
    state = isEnabled() ? EnabledState.ENABLED : EnabledState.DISABLED;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    // The state is derived from isEnabled() after the base call rather than from the argument, so
    // it agrees with the base class's own answer.
    super.setEnabled(enabled);
    if (isEnabled()) {
        state = EnabledState.ENABLED;
    } else {
        state = EnabledState.DISABLED;
    }
    }

    @Override
    public final void onClick() {
    // Unlike the arrow preference, this passes through to the base m(), but only when ENABLED. A
    // DISABLED state returns without calling it.
    if (state != EnabledState.ENABLED) {
        return;
    }
    super.onClick();
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    holder.setDividerAllowedAbove(true);
    holder.setDividerAllowedBelow(true);

    View arrow = holder.findViewById(ResourceIds.id.arrow);
    if (null != arrow) {
        // The arrow is looked up with a null check because not every constructor sets the widget.
        // Example: DISABLED gives alpha 0.4, and ENABLED gives 1.0.
        arrow.setAlpha(state == EnabledState.ENABLED ? 1.0f : 0.4f);
    }

    Context context = getContext();
    Resources resources = context.getResources();
    int height = resources
            .getDimensionPixelSize(ResourceIds.dimen.preference_multi_line_height);
    View divider = holder.findViewById(ResourceIds.id.icon_frame);
    // The icon frame is set to GONE so it leaves no empty space in the row.
    divider.setVisibility(View.GONE);
    View view = holder.itemView;
    view.setMinimumHeight(height);
    float textSize = resources.getDimension(ResourceIds.dimen.preferences_title_text_size);
    TextView title = (TextView) holder.findViewById(android.R.id.title);
    // The dimension is already in pixels, so PX is used to avoid a second scaling through SP
    // units.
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
    title.setAlpha(state == EnabledState.ENABLED ? 1.0f : 0.4f);

    float summarySize = resources.getDimension(ResourceIds.dimen.preferences_summary_text_size);
    TextView summary = (TextView) holder.findViewById(android.R.id.summary);
    summary.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            summarySize);
    int attr1 = ResourceIds.attr.materialSummaryText;
    {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, the final value lands in data and is applied as the summary
        // color.
        theme.resolveAttribute(attr1, typedValue, true);
        {
            summary.setTextColor(typedValue.data);
        }
    }
    summary.setAlpha(state == EnabledState.ENABLED ? 1.0f : 0.4f);
    ViewGroup layoutWrapper = (ViewGroup) summary.getParent();
    // The summary's parent container loses its padding, so the text spacing comes from the row
    // alone.
    layoutWrapper.setPadding(0, 0, 0, 0);
    }
}
