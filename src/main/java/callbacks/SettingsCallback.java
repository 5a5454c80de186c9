/*
 * Serves both change and click callbacks, with the kind fixed at construction picking the branch.
 * target is cast differently per kind, so it must have that kind's type. On a change, returning
 * true lets the preference store the new value, and false keeps the old one.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.zenrolio.calculator.droidphone.settings.SettingsActivity;

import math.Decimal;

import screen.KeepScreenOnSettings;

import separators.SeparatorCodes;

import tax.TaxRateSettings;

/**
 * Settings items' handlers that mark a change in the screen's result; the kind says which item.
 * 4: keep screen on; 5: tax rate; 6: thousands separator (the target is the screen's context);
 * 7: the "Add widget" click (the target is the application delegate).
 */
public final class SettingsCallback implements Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {
    /** The add-widget screen, started by its class name. */
    public static final String WIDGET_CHOOSER = "com.zenrolio.calculator.tutorial.WidgetChooserActivity";

    private final SettingsActivity.SettingsFragment fragment;
    private final int kind;
    private final Object target;

    public SettingsCallback(SettingsActivity.SettingsFragment fragment, int kind, Object target) {
        this.fragment = fragment;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 4:
                ((KeepScreenOnSettings) target).setEnabled((Boolean) newValue);
                ((SettingsActivity) fragment.requireActivity()).keepScreenOnChanged = true;
                return true;
            case 5: {
                // Surrounding spaces are ignored, so " 7.5 " reads as 7.5, and a blank field means
                // a rate of zero.
                String text = ((String) newValue).trim();
                Decimal rate;
                try {
                    rate = text.isEmpty() ? Decimal.ZERO : Decimal.parse(text);
                } catch (NumberFormatException e) {
                    // Text that does not parse is rejected, which leaves both the stored
                    // preference and the tax rate unchanged.
                    return false;
                }
                ((TaxRateSettings) target).setTaxRate(rate);
                ((SettingsActivity) fragment.requireActivity()).taxRateChanged = true;
                return true;
            }
            case 6:
                // The list preference's value is the chosen option's index as text, for example
                // "2", which SeparatorCodes turns into a separator code.
                fragment.thousandsSeparatorSettings.setSeparator(SeparatorCodes.fromOptionIndex(Integer.parseInt((String) newValue)));
                ((SettingsActivity) target).thousandsSeparatorChanged = true;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Only kind 7 handles clicks; false leaves any other click to the preference's default
        // handling.
        if (kind != 7) {
            return false;
        }
        // setClassName takes the package from the target context, so the screen is looked up in
        // that package.
        Intent intent = new Intent().setClassName((Context) target, WIDGET_CHOOSER);
        fragment.startActivity(intent);
        return true;
    }
}
