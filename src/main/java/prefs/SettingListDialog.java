/*
 * Builds a single-choice list dialog for a ListPreference: a custom title, an optional description
 * as a non-selectable header row, then one row per entry. List positions include the header and
 * adapter positions don't, so positions are shifted by the header count in both directions.
 * Tapping an enabled row hands that entry's value to choose at once; there is no OK button, only
 * cancel.
 */
package prefs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.databinding.SettingsDialogDescriptionBinding;
import com.zenrolio.calculator.droidphone.databinding.SettingsDialogTitleBinding;

/**
 * A Settings list's dialog: its title, an optional description, and its options, one of which may
 * be disabled (the one that would clash with the other separator).
 */
public class SettingListDialog extends PreferenceDialog {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_DISABLED = "disabled";

    /**
     * disabledIndex is an entry position counted without the header; -1 disables nothing.
     */
    public static SettingListDialog newInstance(String key, CharSequence title, String message, int disabledIndex) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putCharSequence(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_DISABLED, disabledIndex);
        SettingListDialog dialog = new SettingListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = requireArguments();
        LayoutInflater inflater = LayoutInflater.from(context);
        ListPreference list = (ListPreference) preference;
        // A missing argument reads as -1, which matches no position, so every option stays
        // enabled.
        int disabled = args.getInt(ARG_DISABLED, -1);

        View titleView = inflater.inflate(R.layout.settings_dialog_title, null);
        SettingsDialogTitleBinding.bind(titleView);
        ((TextView) titleView.findViewById(R.id.title)).setText(args.getCharSequence(ARG_TITLE));

        ListView options = new ListView(context);
        // Giving the list an id lets it save its state, such as the checked row, when the dialog
        // is recreated.
        options.setId(android.R.id.list);
        String message = args.getString(ARG_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            TextView description = SettingsDialogDescriptionBinding.bind(
                    inflater.inflate(R.layout.settings_dialog_description, options, false)).getRoot();
            description.setText(message);
            // Headers go in before the adapter is set, as older ListView versions require; false
            // keeps the description from being tapped or checked.
            options.addHeaderView(description, null, false);
        }
        int headers = options.getHeaderViewsCount();
        options.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        options.setAdapter(new ArrayAdapter<CharSequence>(context,
                android.R.layout.simple_list_item_single_choice, list.getEntries()) {
            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != disabled;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Rows are recycled, so both the enabled state and the alpha are set every time;
                // otherwise a reused dimmed view could show a usable option at 0.4.
                view.setEnabled(isEnabled(position));
                view.setAlpha(isEnabled(position) ? 1.0f : 0.4f);
                return view;
            }
        });
        // findIndexOfValue gives -1 when the stored value is none of the entry values, and then no
        // row is checked. Example: with a description header, a value at entry 2 checks list row
        // 3.
        int selected = list.findIndexOfValue(list.getValue());
        if (selected >= 0) {
            options.setItemChecked(selected + headers, true);
        }
        // Clicks arrive in list positions, and subtracting the header count maps them back to
        // entries; e.g. row 3 with one header picks entry value 2. Disabled rows and the header
        // deliver no clicks.
        options.setOnItemClickListener((parent, view, position, id) ->
                choose(list.getEntryValues()[position - headers].toString()));

        return new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setView(options)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
