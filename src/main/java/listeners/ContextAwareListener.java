/*
 * One class serves three Settings lists, chosen by kind. It parses the picked entry value into an
 * option index and hands it to the matching helper, which it casts from Object by kind. It then
 * sets the matching changed flag on the hosting SettingsActivity, so the screen's result reports
 * the change.
 */
package listeners;

import android.content.Context;

import androidx.preference.Preference;

import com.zenrolio.calculator.droidphone.settings.SettingsActivity;

import grandtotal.GrandTotalSettings;

import memory.MemoryButtonsHelper;

import separators.DecimalSeparatorSettings;
import separators.SeparatorCodes;

/**
 * Stores a Settings list's chosen option through its helper and marks the change in the screen
 * (the context) result. 0: memory buttons; 1: grand total indicator; 2: decimal separator.
 */
public final class ContextAwareListener implements Preference.OnPreferenceChangeListener {
    private final SettingsActivity.SettingsFragment fragment;
    private final Context context;
    private final Object helper;
    private final int kind;

    public ContextAwareListener(SettingsActivity.SettingsFragment fragment, Context context, Object helper, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Entry values must be integer strings; anything else throws NumberFormatException before
        // anything is stored.
        int option = Integer.parseInt((String) newValue);
        // The context must be the SettingsActivity itself, or this cast throws.
        SettingsActivity screen = (SettingsActivity) context;
        switch (kind) {
            case 0:
                ((MemoryButtonsHelper) helper).setOption(option);
                screen.memoryButtonsChanged = true;
                break;
            case 1:
                ((GrandTotalSettings) helper).setIndicator(GrandTotalSettings.Indicator.values()[option]);
                screen.grandTotalIndicatorChanged = true;
                break;
            case 2:
                ((DecimalSeparatorSettings) helper).setSeparator(SeparatorCodes.fromOptionIndex(option));
                screen.decimalSeparatorChanged = true;
                break;
            // An unknown kind stores nothing and sets no flag, yet the change is still accepted
            // below.
            default:
                break;
        }
        // Returning true lets the preference keep the new value as well.
        return true;
    }
}
