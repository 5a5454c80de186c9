/*
 * Draws a blank spacer row in a preference list. When bound, it hides the icon frame, fills the
 * row with the theme's category divider color and gives the row a minimum height taken from a
 * dimension resource.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.ResourceIds;

public class EmptyPreference extends Preference {
    public EmptyPreference(Context context) {
    super(context);
  
    }
    public EmptyPreference(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    }
    public EmptyPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    // Allowing dividers on both sides lets the list's divider decoration draw above and below this
    // spacer row.
    holder.setDividerAllowedAbove(true);
    holder.setDividerAllowedBelow(true);
    Context context = getContext();
    int height = context.getResources()
            .getDimensionPixelSize(
                    ResourceIds.dimen.preference_empty_space_height);

  
    View divider = holder.findViewById(ResourceIds.id.icon_frame);
    divider.setVisibility(View.GONE);

    
    int attr = ResourceIds.attr.settingsCategoryDividerColor;
    TypedValue tv = new TypedValue();
    Resources.Theme theme = context.getTheme();
    // With the third argument true, references are resolved, so tv.data holds the final value,
    // which is then applied as the row's background color.
    theme.resolveAttribute(attr, tv, true);
    {
        holder.itemView.setBackgroundColor(tv.data);
    }

 
    View view = holder.itemView;
    view.setMinimumHeight(height);
    // Width fills the parent and height wraps the content, so the minimum height set just above is
    // what gives the empty row its size.
    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
