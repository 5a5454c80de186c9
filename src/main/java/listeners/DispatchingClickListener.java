/*
 * Handles clicks on views inside a settings row. The preference supplies the Context the paywall
 * opens from, and the string names the paywall's source.
 */
package listeners;

import android.view.View;

import androidx.preference.Preference;

import com.zenrolio.foundation.android.userinteraction.subscription.Paywall;

/** A settings row's click: 12, the subscription banner, opens the paywall. */
public final class DispatchingClickListener implements View.OnClickListener {
    private final int kind;
    private final Preference preference;

    public DispatchingClickListener(int kind, Preference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 12 ignores the click.
        if (kind == 12) {
            Paywall.open(preference.getContext(), "settings_banner");
        }
    }
}
