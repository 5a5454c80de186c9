/*
 * Subclasses build the dialog and call choose() with the picked value. Whoever creates the dialog
 * sets the preference and listener fields. After a recreation both are null, so onCreate refills
 * them from the target fragment, using the key stored in the arguments under ARG_KEY.
 */
package prefs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.DialogPreference;

import com.zenrolio.calculator.droidphone.settings.SettingsActivity;

import dialogs.DialogResultListener;

/**
 * A Settings item's dialog. The screen hands it the item and the listener that takes the chosen
 * value; after the screen is recreated it finds both again through its target fragment.
 */
public abstract class PreferenceDialog extends AppCompatDialogFragment {
    /**
     * The dialog is shown under the same tag string the androidx preference fragment uses for its
     * dialogs.
     */
    public static final String TAG = "androidx.preference.PreferenceFragment.DIALOG";
    public static final String ARG_KEY = "key";

    public DialogPreference preference;
    public DialogResultListener listener;

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment target = getTargetFragment();
        // The fields are refilled only when preference is missing and the target is the settings
        // fragment; otherwise they stay as they are. The arguments must hold the key, or
        // requireArguments throws.
        if (preference == null && target instanceof SettingsActivity.SettingsFragment) {
            SettingsActivity.SettingsFragment settings = (SettingsActivity.SettingsFragment) target;
            preference = settings.findPreference(requireArguments().getString(ARG_KEY));
            listener = settings.dialogListener;
        }
    }

    /** Hands the value to the listener and closes. */
    protected void choose(String value) {
        // The listener gets the value before the dialog is dismissed.
        listener.onResult(preference, value);
        dismiss();
    }
}
