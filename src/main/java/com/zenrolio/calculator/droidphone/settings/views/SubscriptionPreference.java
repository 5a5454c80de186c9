/*
 * Shows a row whose own tap does nothing, while its banner view handles taps through a dispatching
 * listener that is given this preference.
 */
package com.zenrolio.calculator.droidphone.settings.views;

import listeners.DispatchingClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.zenrolio.calculator.droidphone.ResourceIds;

public class SubscriptionPreference extends Preference {

    public SubscriptionPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // An unclickable row leaves the banner as the only tap target in it.
        holder.itemView.setClickable(false);
        // The listener receives 12 and this preference. The bound layout must contain the banner
        // view.
        holder.findViewById(ResourceIds.id.subscription_banner)
                .setOnClickListener(new DispatchingClickListener(12, this));
    }

    public SubscriptionPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SubscriptionPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
