/*
 * One class serves the pro buttons switch as a change listener, and the dimmed memory buttons and
 * tax rate items as a click listener. Both paths share the fragment, the store check and one toast
 * helper. The switch path writes ProLayoutSettings, flags the activity's result, copies the new
 * EnabledState onto both items and redraws the list. The click path reads that same state to
 * decide whether to step in.
 */
package listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.databinding.CustomToastLayoutBinding;
import com.zenrolio.calculator.droidphone.settings.SettingsActivity;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightEditTextPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightListPreference;

import prefs.PreferenceFactory;

import status.EnabledState;

import store.StoreHelper;

/**
 * The pro items' handlers. 2: the pro buttons switch, which only a Pro user may turn on (anyone
 * else is told the item belongs to the Pro version); it stores the choice, marks it in the result
 * and dims or lights the memory buttons and tax rate items. 0 (memory buttons) and 1 (tax
 * rate): a click on the item while it is dimmed goes through the store check: a Pro user is told
 * to turn the pro buttons on, anyone else that the item belongs to the Pro version.
 */
public final class StoreAwareListener implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener {
    private final SettingsActivity.SettingsFragment fragment;
    private final StoreHelper storeHelper;
    private final int kind;

    public StoreAwareListener(SettingsActivity.SettingsFragment fragment, StoreHelper storeHelper, int kind) {
        this.fragment = fragment;
        this.storeHelper = storeHelper;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean shown = (Boolean) newValue;
        if (shown && !storeHelper.isPro()) {
            showToast(R.string.settings_toast_pro_version);
            // Returning false rejects the change, so the switch stays off and nothing is stored.
            return false;
        }
        // This is reached only when switching off, or when a Pro user switches on.
        fragment.proLayoutSettings.setProLayout(shown);
        ((SettingsActivity) fragment.requireActivity()).proButtonsChanged = true;
        EnabledState state = shown ? EnabledState.ENABLED : EnabledState.DISABLED;
        // Either item may be missing from the screen; a missing one is skipped.
        FixedHeightListPreference memories = fragment.findPreference(PreferenceFactory.MEMORY_BUTTONS_KEY);
        if (memories != null) {
            memories.state = state;
        }
        FixedHeightEditTextPreference taxRate = fragment.findPreference(PreferenceFactory.TAX_RATE_KEY);
        if (taxRate != null) {
            taxRate.state = state;
        }
        // Setting the state fields alone does not rebind the rows. Notifying the adapter redraws
        // every row with the new state.
        RecyclerView.Adapter<?> adapter = fragment.getListView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Any preference that isn't a FixedHeightListPreference is taken to be a
        // FixedHeightEditTextPreference; any other type fails the cast.
        EnabledState state = preference instanceof FixedHeightListPreference
                ? ((FixedHeightListPreference) preference).state
                : ((FixedHeightEditTextPreference) preference).state;
        if (state == EnabledState.ENABLED) {
            // Returning false leaves the click to the preference's normal handling, such as
            // opening its dialog.
            return false;
        }
        showToast(storeHelper.isPro() ? R.string.settings_toast_turn_on_pro_buttons : R.string.settings_toast_pro_version);
        // Returning true consumes the click, so a dimmed item's dialog does not open.
        return true;
    }

    private void showToast(int message) {
        // The toast uses the app's own layout: it is inflated with no parent, and its root
        // TextView carries the message.
        Context context = fragment.requireContext();
        TextView text = CustomToastLayoutBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)).getRoot();
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
