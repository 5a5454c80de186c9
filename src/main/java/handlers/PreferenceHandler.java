/*
 * One class serves several Settings items by switching on kind, and target must be the object that
 * kind expects.
 */
package handlers;

import androidx.preference.Preference;

import feedback.SoundSettings;
import feedback.VibrationSettings;

/**
 * The Settings items' plain handlers; the kind says which. 7: the click every item shares, which
 * leaves the item's own handling to run; 9: the sound switch; 10: the vibrate switch.
 */
public final class PreferenceHandler implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener {
    private final int kind;
    private final Object target;

    public PreferenceHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returns false for every kind, not just 7, so no item's own click behaviour is ever
        // blocked here.
        return false;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            // Kind 9 needs a SoundSettings target and a Boolean value, otherwise the casts throw
            // ClassCastException; returning true lets the switch take the value.
            case 9:
                ((SoundSettings) target).setSoundOn((Boolean) newValue);
                return true;
            case 10:
                ((VibrationSettings) target).setVibrationOn((Boolean) newValue);
                return true;
            // Other kinds, 7 included, accept any change without storing anything here.
            default:
                return true;
        }
    }
}
