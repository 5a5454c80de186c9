/*
 * Builds the Settings screen's list and text items, and reads the values and labels they start
 * from. Every item is built non-persistent, so the preference library never writes its value
 * itself. Each item starts from a value read off a settings helper and reports taps and changes to
 * the listeners the caller passes in. List items use their option positions as values ("0", "1"
 * and so on), so a change listener receives a position as a string. The separator lists are not
 * built here: only their option labels and stored codes are read.
 */
package prefs;

import android.content.Context;

import androidx.preference.Preference;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.settings.views.EmptyPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightEditTextPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightListPreference;

import grandtotal.GrandTotalSettings;

import grouping.ThousandsSeparatorSettings;

import memory.MemoryButtonsHelper;

import separators.DecimalSeparatorSettings;

import tax.TaxRateSettings;

/** Builds the Settings screen's items that are more than a switch, and its list contents. */
public final class PreferenceFactory {
    /**
     * These are the stores' own keys, so a key seen in a listener or dialog names the same setting
     * its store keeps.
     */
    public static final String MEMORY_BUTTONS_KEY = MemoryButtonsHelper.KEY;
    public static final String TAX_RATE_KEY = TaxRateSettings.KEY;
    public static final String GRAND_TOTAL_KEY = GrandTotalSettings.KEY;

    private PreferenceFactory() {
    }

    /** The empty band between groups of items. */
    public static EmptyPreference createDivider(Context context) {
        EmptyPreference divider = new EmptyPreference(context);
        // Not persistent and not selectable, so it stores nothing and takes no taps; it only
        // spaces groups apart.
        divider.setPersistent(false);
        divider.setSelectable(false);
        return divider;
    }

    public static FixedHeightListPreference createMemoryButtonsPreference(Context context, MemoryButtonsHelper helper,
            Preference.OnPreferenceClickListener clickListener, Preference.OnPreferenceChangeListener changeListener) {
        // The helper's option is used as the position to select, so it must count from 0 in the
        // order of memory_buttons_entries; out of range, the item starts with no value and no
        // summary.
        return createList(context, MEMORY_BUTTONS_KEY, R.string.preferences_memory_buttons,
                context.getResources().getStringArray(R.array.memory_buttons_entries), helper.getOption(),
                clickListener, changeListener);
    }

    public static FixedHeightEditTextPreference createTaxRatePreference(Context context, TaxRateSettings helper,
            Preference.OnPreferenceClickListener clickListener, Preference.OnPreferenceChangeListener changeListener) {
        FixedHeightEditTextPreference preference = new FixedHeightEditTextPreference(context);
        preference.setKey(TAX_RATE_KEY);
        preference.setPersistent(false);
        preference.setTitle(R.string.preferences_tax_rate);
        preference.setDialogTitle(R.string.preferences_tax_rate);
        // The field starts with the rate's text and the summary adds the sign; e.g. a rate whose
        // text is "7.5" shows as 7.5%.
        String rate = helper.getTaxRate().toString();
        preference.setText(rate);
        preference.setSummary(formatTaxRate(rate));
        preference.setOnPreferenceClickListener(clickListener);
        preference.setOnPreferenceChangeListener(changeListener);
        return preference;
    }

    public static FixedHeightListPreference createGrandTotalPreference(Context context, GrandTotalSettings helper,
            Preference.OnPreferenceClickListener clickListener, Preference.OnPreferenceChangeListener changeListener) {
        // The indicator's ordinal is the selected position, so grand_total_indicator_entries must
        // list its options in the enum's declaration order.
        return createList(context, GRAND_TOTAL_KEY, R.string.preferences_grand_total_indicator,
                context.getResources().getStringArray(R.array.grand_total_indicator_entries),
                helper.getIndicator().ordinal(), clickListener, changeListener);
    }

    /**
     * Builds every list item here: each option's value is its position as text, so entries and
     * values always have the same length and a chosen value parses back to its position. Example:
     * three entries get the values "0", "1" and "2", and selected 2 checks the third entry and
     * shows it as the summary.
     */
    private static FixedHeightListPreference createList(Context context, String key, int title, String[] entries,
            int selected, Preference.OnPreferenceClickListener clickListener,
            Preference.OnPreferenceChangeListener changeListener) {
        FixedHeightListPreference preference = new FixedHeightListPreference(context);
        preference.setKey(key);
        preference.setPersistent(false);
        preference.setTitle(title);
        preference.setDialogTitle(title);
        String[] values = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            values[i] = String.valueOf(i);
        }
        preference.setEntries(entries);
        preference.setEntryValues(values);
        // A position outside the entries, such as -1, leaves the list with no value and no summary
        // instead of indexing past the arrays.
        if (selected >= 0 && selected < entries.length) {
            preference.setValueIndex(selected);
            preference.setSummary(entries[selected]);
        }
        preference.setOnPreferenceClickListener(clickListener);
        preference.setOnPreferenceChangeListener(changeListener);
        return preference;
    }

    /** The tax rate as its item shows it, e.g. "7.5%"; no rate shows as 0%. */
    public static String formatTaxRate(String rate) {
        return (rate == null || rate.isEmpty() ? "0" : rate) + "%";
    }

    /** Point, comma: option n is separator code n + 1 (SeparatorCodes). */
    public static String[] getDecimalSeparatorEntries(Context context) {
        return context.getResources().getStringArray(R.array.decimal_separator_entries);
    }

    /** None, comma, space, point, apostrophe: option n is separator code n + 1 (SeparatorCodes). */
    public static String[] getThousandsSeparatorEntries(Context context) {
        return context.getResources().getStringArray(R.array.thousands_separator_entries);
    }

    /**
     * Returns the raw stored code, not a list position; SeparatorCodes.toOptionIndex turns it into
     * one, with code 0 giving -1.
     */
    public static int getDecimalSeparator(DecimalSeparatorSettings helper) {
        return helper.getSeparator();
    }

    /**
     * Returns a stored code as well, to be mapped the same way before it is used as a position.
     */
    public static int getThousandsSeparator(ThousandsSeparatorSettings helper) {
        return helper.getSeparator();
    }

    /** The position of the value in the array, or -1. */
    public static int indexOf(String[] array, String value) {
        // Compares each element with equals and returns the first match, so with duplicates the
        // earliest position wins; an empty array gives -1.
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
