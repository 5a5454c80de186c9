/*
 * Handles list and text preferences; any other DialogPreference type passes the change check but
 * gets no value stored.
 */
package dialogs;

import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import prefs.PreferenceFactory;

/**
 * What the Settings dialogs hand their chosen value to: the item's change handler decides, and an
 * accepted value becomes the item's value and summary. The kind (2) names the settings list.
 */
public final class DialogResultListener {
    private final int kind;
    private final Object owner;

    public DialogResultListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResult(DialogPreference preference, String value) {
        // callChangeListener returns false when the handler rejects the value, and the preference
        // is then left untouched.
        if (!preference.callChangeListener(value)) {
            return;
        }
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            list.setValue(value);
            // Runs after setValue, so getEntry gives the label that matches the new value.
            list.setSummary(list.getEntry());
        } else if (preference instanceof EditTextPreference) {
            EditTextPreference editText = (EditTextPreference) preference;
            // The handler saw the raw value, but the stored text is trimmed: " 7.5 " is checked as
            // is and saved as "7.5".
            editText.setText(value.trim());
            editText.setSummary(PreferenceFactory.formatTaxRate(value.trim()));
        }
    }
}
