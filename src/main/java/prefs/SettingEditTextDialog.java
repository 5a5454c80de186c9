/*
 * Shows the tax rate's text dialog. It opens filled with the item's current text, hands whatever
 * is typed to choose when OK is pressed, and closes unchanged on cancel. The key, name and tablet
 * flag travel in the fragment arguments, so they survive the dialog being recreated.
 */
package prefs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.databinding.DialogTaxRateInputLayoutBinding;

/** The tax rate's dialog: a number field followed by a percent sign. */
public class SettingEditTextDialog extends PreferenceDialog {
    private static final String ARG_NAME = "name";
    private static final String ARG_TABLET = "tablet";

    public static SettingEditTextDialog newInstance(String key, String name, boolean isTablet) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putString(ARG_NAME, name);
        args.putBoolean(ARG_TABLET, isTablet);
        SettingEditTextDialog dialog = new SettingEditTextDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_tax_rate_input_layout, null);
        DialogTaxRateInputLayoutBinding.bind(content);
        EditText input = content.findViewById(R.id.input);
        // The field is filled only on first creation: after recreation it restores its own typed
        // text, which prefilling would overwrite. The cursor goes to the end so that typing
        // appends to the current rate.
        if (savedInstanceState == null) {
            input.setText(((EditTextPreference) preference).getText());
            input.setSelection(input.getText().length());
        }
        // The typed text is passed on exactly as entered; no parsing or range check happens here.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(preference.getDialogTitle())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> choose(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Phones get the keyboard at once; a tablet's dialog leaves it to the user.
        if (!requireArguments().getBoolean(ARG_TABLET)) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }
}
