/*
 * Hosts the calculator's settings screen: it picks a settings theme from an intent extra, shows a
 * preference list built in code, and reports back through its result Intent which settings
 * changed. The nested fragment resolves helpers from the application delegate's container and
 * reads current values from them. It builds rows that do not persist, so each row's shown state
 * comes from a helper and each edit goes to a listener object. It then restyles the list and swaps
 * the stock preference dialogs for custom ones that mark the separator option clashing with the
 * other separator. Eight change flags on the activity survive recreation through the saved-state
 * Bundle and are all sent back in finish.
 */
package com.zenrolio.calculator.droidphone.settings;

import activity.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SettingsCallback;

import clicks.ActivityClickListener;

import com.zenrolio.calculator.droidphone.ResourceIds;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightArrowPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightEditTextPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightListPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightSwitchPreferenceCompat;
import com.zenrolio.calculator.droidphone.settings.views.SubscriptionPreference;
import com.zenrolio.foundation.android.ApplicationDelegateProvider;

import separators.DecimalSeparatorSettings;

import device.DeviceInfo;

import dialogs.DialogResultListener;

import events.EventHub;

import eventtypes.ScreenEvents;

import feature.DefaultFeatureHelper;
import feature.FeatureHelper;

import feedback.SoundSettings;
import feedback.VibrationSettings;

import grandtotal.GrandTotalSettings;

import handlers.PreferenceHandler;

import helpers.PreferenceHelper;

import screen.KeepScreenOnSettings;

import listeners.ContextAwareListener;
import listeners.StoreAwareListener;

import memory.MemoryButtonsHelper;

import status.EnabledState;
import prefs.PreferenceDialog;
import prefs.PreferenceFactory;
import prefs.SettingEditTextDialog;
import prefs.SettingListDialog;
import prefs.SettingsDividerDecoration;

import layouts.ProLayoutSettings;

import screens.AppScreen;

import separators.SeparatorCodes;

import storage.SettingsStore;

import store.StoreHelper;


import tax.TaxRateSettings;

import templates.TemplatesHelper;

import grouping.ThousandsSeparatorSettings;

import widget.WidgetHelper;

public class SettingsActivity extends BaseActivity implements AppScreen {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreate after the fragment transaction is committed, so it is null until onCreate
     * has run.
     */
    public SettingsStore settingsStore;

    /**
     * Each flag starts false and is written to one result extra and one saved-state entry, both
     * under the same key string.
     */
    public boolean keepScreenOnChanged;
    public boolean precisionChanged;
    public boolean decimalSeparatorChanged;
    public boolean thousandsSeparatorChanged;
    public boolean memoryButtonsChanged;
    public boolean proButtonsChanged;
    public boolean grandTotalIndicatorChanged;
    public boolean taxRateChanged;

    //
    // Activity overrides

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Assigned in every branch below, so setTheme always receives a style.
        int themeId;
        Intent intent = getIntent();
        // A null Intent falls back to "calculator_plus". An Intent without the extra gives null
        // and reaches the else branch, which picks the same light Plus style. Example:
        // "material_dark" selects SettingsMaterialDarkTheme, and an unknown name such as "foo"
        // falls to the default case.
        String themeName = intent != null ? intent.getStringExtra("EXTRA_THEME") : "calculator_plus";
        if (themeName != null) {
            switch (themeName) {
                case "material_light":
                    themeId = ResourceIds.style.SettingsMaterialLightTheme;
                    break;
                case "material_dark":
                    themeId = ResourceIds.style.SettingsMaterialDarkTheme;
                    break;
                case "calculator_plus":
                    themeId = ResourceIds.style.SettingsPlusLightTheme;
                    break;
                case "darkulator_plus":
                    themeId = ResourceIds.style.SettingsPlusDarkTheme;
                    break;
                default:
                    themeId = ResourceIds.style.SettingsPlusLightTheme;
                    break;
            }
        } else {
            themeId = ResourceIds.style.SettingsPlusLightTheme;
        }
        // The theme must be set before super.onCreate and setContentView, because views inflated
        // earlier would not pick it up.
        setTheme(themeId);
        super.onCreate(savedInstanceState);

        // The cast fails with ClassCastException if the delegate is of another type.
        // attachActivity runs only when no activity is attached yet.
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) ApplicationDelegateProvider.getInstance();
        if (!delegate.activityAttached) {
            delegate.attachActivity(this);
        }
        setContentView(ResourceIds.layout.activity_settings);

        // The fragment is added only on a fresh start. On recreation the FragmentManager restores
        // the existing SettingsFragment, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            int contentContainerId = ResourceIds.id.settings;
            backStackRecord.replace(contentContainerId, new SettingsFragment());
            backStackRecord.commit();
        }

        settingsStore = delegate.container.resolve(SettingsStore.class);

        View backArrow = findViewById(ResourceIds.id.back_arrow);
        // The back arrow's click is handled by an ActivityClickListener built with code 10 and
        // this activity.
        backArrow.setOnClickListener(new ActivityClickListener(10, this));

        // Paired with SETTINGS_DESTROYED in onDestroy, so listeners on the dispatcher can follow
        // the screen's lifetime.
        EventHub.getInstance().getDispatcher().dispatch(ScreenEvents.SETTINGS_CREATED);
    }

    @Override
    public final void onDestroy() {
        // Dispatched before super.onDestroy, while the activity is still in a valid state.
        EventHub.getInstance().getDispatcher().dispatch(ScreenEvents.SETTINGS_DESTROYED);
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // Every path that closes the screen through finish, including the home menu item, builds
        // this result. All eight flags are always included.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXTRA_KEEP_SCREEN_ON_CHANGED", keepScreenOnChanged);
        resultIntent.putExtra("EXTRA_PRECISION_CHANGED", precisionChanged);
        resultIntent.putExtra("EXTRA_DECIMAL_SEPARATOR_CHANGED", decimalSeparatorChanged);
        resultIntent.putExtra("EXTRA_THOUSANDS_SEPARATOR_CHANGED", thousandsSeparatorChanged);
        resultIntent.putExtra("EXTRA_MEMORY_BUTTONS_CHANGED", memoryButtonsChanged);
        resultIntent.putExtra("EXTRA_PRO_BUTTONS_CHANGED", proButtonsChanged);
        resultIntent.putExtra("EXTRA_GRAND_TOTAL_INDICATOR_CHANGED", grandTotalIndicatorChanged);
        resultIntent.putExtra("EXTRA_TAX_RATE_CHANGED", taxRateChanged);
        // RESULT_OK is sent even when nothing changed, so the caller has to read the flags to
        // learn what to refresh.
        setResult(Activity.RESULT_OK, resultIntent);
        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so menu items other than home are consumed without reaching
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    //
    // Fragment

    public static class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * One click listener, built with code 7 and this fragment, is shared by most rows.
         */
        public final PreferenceHandler changeListener = new PreferenceHandler(7, this);
        /**
         * Handed to every custom dialog opened in onDisplayPreferenceDialog.
         */
        public final DialogResultListener dialogListener = new DialogResultListener(2, this);

        /**
         * Read in onDisplayPreferenceDialog and passed to the edit-text dialog.
         */
        public boolean isTabletLayout;
        /**
         * The helpers stored in fields are the ones used after onCreatePreferences returns; the
         * separator settings are needed again when a dialog opens. The other helpers stay local.
         */
        public DefaultFeatureHelper featureHelper;
        public PreferenceHelper preferenceHelper;
        public ProLayoutSettings proLayoutSettings;
        public DecimalSeparatorSettings decimalSeparatorSettings;
        public ThousandsSeparatorSettings thousandsSeparatorSettings;

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Repeats the activity's attach guard so that neither onCreate order leaves the
            // delegate without an activity.
            CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) ApplicationDelegateProvider.getInstance();
            if (!delegate.activityAttached) {
                delegate.attachActivity(requireActivity());
            }

            // Resolve helpers
            featureHelper = (DefaultFeatureHelper) delegate.container.resolve(FeatureHelper.class);
            StoreHelper storeHelper = delegate.container.resolve(StoreHelper.class);
            TemplatesHelper templatesHelper = delegate.container.resolve(TemplatesHelper.class);
            VibrationSettings hapticHelper = delegate.container.resolve(VibrationSettings.class);
            SoundSettings soundHelper = delegate.container.resolve(SoundSettings.class);
            KeepScreenOnSettings keepScreenOnHelper = delegate.container.resolve(KeepScreenOnSettings.class);
            proLayoutSettings = delegate.container.resolve(ProLayoutSettings.class);
            MemoryButtonsHelper memoriesHelper = delegate.container.resolve(MemoryButtonsHelper.class);
            TaxRateSettings taxHelper = delegate.container.resolve(TaxRateSettings.class);
            GrandTotalSettings grandTotalHelper = delegate.container.resolve(GrandTotalSettings.class);
            decimalSeparatorSettings = delegate.container.resolve(DecimalSeparatorSettings.class);
            thousandsSeparatorSettings = delegate.container.resolve(ThousandsSeparatorSettings.class);
            WidgetHelper widgetHelper = delegate.container.resolve(WidgetHelper.class);
            preferenceHelper = delegate.container.resolve(PreferenceHelper.class);
            // The tablet flag is read once here. A change would only be seen after the fragment is
            // rebuilt.
            isTabletLayout = delegate.container.resolve(DeviceInfo.class).isTablet();

            // requireContext throws if the fragment is not attached. Every row and listener below
            // shares this context.
            Context lifecycleContext = requireContext();

            // Listeners
            SettingsCallback keepScreenOnListener = new SettingsCallback(this, 4, keepScreenOnHelper);
            // The listeners differ by the numeric code and the helper, store or context passed to
            // them. Each one is attached to exactly one row below.
            StoreAwareListener proButtonsListener = new StoreAwareListener(this, storeHelper, 2);
            ContextAwareListener memoriesListener = new ContextAwareListener(this, lifecycleContext, memoriesHelper, 0);
            SettingsCallback taxRateListener = new SettingsCallback(this, 5, taxHelper);
            ContextAwareListener grandTotalListener = new ContextAwareListener(this, lifecycleContext, grandTotalHelper, 1);
            ContextAwareListener decimalListener = new ContextAwareListener(this, lifecycleContext, decimalSeparatorSettings, 2);
            SettingsCallback thousandsListener = new SettingsCallback(this, 6, lifecycleContext);

            // Add items

            PreferenceManager preferenceManager = this.getPreferenceManager();
            PreferenceScreen screen = preferenceManager.createPreferenceScreen(lifecycleContext);
            // Vibration and widget availability are read once. When either is false, its row is
            // left out, so the number and order of rows vary by device.
            boolean vibrateEnabled = hapticHelper.isEnabled();
            boolean addWidgetWidgetEnabled = widgetHelper.isEnabled();
            // Refreshed before the rows are built and again before the Pro state is computed.
            featureHelper.refresh();

            // The Pro banner heads the list; it hides itself while the user is Pro.
            SubscriptionPreference subscriptionBanner = new SubscriptionPreference(lifecycleContext);
            subscriptionBanner.setLayoutResource(ResourceIds.layout.preference_subscription_item);
            // Every row here is non-persistent. The preference never writes its value to
            // SharedPreferences, so the helpers stay the source of the shown values and the
            // listeners must apply every change.
            subscriptionBanner.setPersistent(false);
            screen.addPreference(subscriptionBanner);

            Preference soundSwitch = new FixedHeightSwitchPreferenceCompat(lifecycleContext);
            soundSwitch.setPersistent(false);
            // For a non-persistent preference, androidx applies the default value as the initial
            // state when the row is attached. This shows the helper's current sound setting.
            soundSwitch.setDefaultValue(soundHelper.isSoundOn());
            soundSwitch.setTitle(ResourceIds.string.localization_sound);
            // Change events go to a handler built with code 9 and the sound helper, while clicks
            // go to the shared changeListener.
            soundSwitch.setOnPreferenceChangeListener(new PreferenceHandler(9, soundHelper));
            soundSwitch.setOnPreferenceClickListener(changeListener);
            screen.addPreference(soundSwitch);

            // The vibration row and its handler (code 10) exist only when haptics are enabled.
            if (vibrateEnabled) {
                Preference vibrateSwitch = new FixedHeightSwitchPreferenceCompat(lifecycleContext);
                vibrateSwitch.setPersistent(false);
                vibrateSwitch.setDefaultValue(hapticHelper.isVibrationOn());
                vibrateSwitch.setTitle(ResourceIds.string.localization_vibrate);
                vibrateSwitch.setOnPreferenceChangeListener(new PreferenceHandler(10, hapticHelper));
                vibrateSwitch.setOnPreferenceClickListener(changeListener);
                screen.addPreference(vibrateSwitch);
            }

            // Dividers are separate rows from the factory placed between groups, not decorations.
            screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));

            Preference keepScreenOnSwitch = new FixedHeightSwitchPreferenceCompat(lifecycleContext);
            keepScreenOnSwitch.setPersistent(false);
            keepScreenOnSwitch.setDefaultValue(keepScreenOnHelper.isEnabled());
            keepScreenOnSwitch.setTitle(ResourceIds.string.preferences_keep_screen_on);
            keepScreenOnSwitch.setOnPreferenceClickListener(changeListener);
            keepScreenOnSwitch.setOnPreferenceChangeListener(keepScreenOnListener);
            screen.addPreference(keepScreenOnSwitch);

            screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));

            // The divider after the widget row sits inside this branch, so hiding the row does not
            // leave two dividers next to each other.
            if (addWidgetWidgetEnabled) {
                // The add-widget row reacts only to clicks, through a callback built with code 7
                // and the delegate.
                SettingsCallback addWidgetListener = new SettingsCallback(this, 7, delegate);
                Preference addWidget = new FixedHeightArrowPreference(lifecycleContext);
                addWidget.setPersistent(false);
                addWidget.setTitle(ResourceIds.string.preferences_add_widget);
                addWidget.setOnPreferenceClickListener(addWidgetListener);
                screen.addPreference(addWidget);

                screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));
            }

            ProLayoutSettings displayedBuiltInProButtons = proLayoutSettings;
            Preference proButtonsPreference = new FixedHeightSwitchPreferenceCompat(lifecycleContext);
            // This row has an explicit key, so it can be looked up in the screen by that key.
            proButtonsPreference.setKey("pro_buttons_key");
            proButtonsPreference.setPersistent(false);
            proButtonsPreference.setDefaultValue(displayedBuiltInProButtons.isProLayout());
            proButtonsPreference.setTitle(ResourceIds.string.preferences_title_pro_buttons);
            int preferences_summary_pro_buttons = ResourceIds.string.preferences_summary_pro_buttons;
            // The summary is set as a resolved string from the row's own context.
            proButtonsPreference.setSummary(proButtonsPreference.getContext().getString(preferences_summary_pro_buttons));
            proButtonsPreference.setOnPreferenceClickListener(changeListener);
            proButtonsPreference.setOnPreferenceChangeListener(proButtonsListener);
            screen.addPreference(proButtonsPreference);

            featureHelper.refresh();
            // pro is only ever ENABLED or DISABLED, taken from the Pro layout setting just read.
            EnabledState pro = proLayoutSettings.isProLayout()
                    ? EnabledState.ENABLED : EnabledState.DISABLED;

            // The factory wires a click listener built with store code 0 and the change listener
            // memoriesListener.
            FixedHeightListPreference memoriesPreference = PreferenceFactory.createMemoryButtonsPreference(
                    lifecycleContext,
                    memoriesHelper,
                    new StoreAwareListener(this, storeHelper, 0),
                    memoriesListener);
            // The first two states keep the item shown, the third one hides it
            int memoriesOrdinal = pro.ordinal();
            // Decided by pro's ordinal in EnabledState: ordinal 0 or 1 enables the row, ordinal 2
            // disables it, and any other ordinal keeps the row's current enabled state.
            if (memoriesOrdinal != 0 && memoriesOrdinal != 1) {
                if (memoriesOrdinal == 2) {
                    memoriesPreference.setEnabled(false);
                }
            } else {
                memoriesPreference.setEnabled(true);
            }
            // The state is stored on the row itself as well as applied through setEnabled.
            memoriesPreference.state = pro;
            screen.addPreference(memoriesPreference);

            // Same wiring as the memory row, with store code 1 and taxRateListener.
            FixedHeightEditTextPreference taxRatePreference = PreferenceFactory.createTaxRatePreference(
                    lifecycleContext, taxHelper, new StoreAwareListener(this, storeHelper, 1), taxRateListener);
            // Same ordinal rule as the memory row.
            int taxRateOrdinal = pro.ordinal();
            if (taxRateOrdinal != 0 && taxRateOrdinal != 1) {
                if (taxRateOrdinal == 2) {
                    taxRatePreference.setEnabled(false);
                }
            } else {
                taxRatePreference.setEnabled(true);
            }
            taxRatePreference.state = pro;
            screen.addPreference(taxRatePreference);

            screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));
            // The grand-total row takes clicks through the shared changeListener and changes
            // through grandTotalListener.
            screen.addPreference(PreferenceFactory.createGrandTotalPreference(lifecycleContext, grandTotalHelper, changeListener, grandTotalListener));
            screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));

            FixedHeightListPreference decimalSeparator = new FixedHeightListPreference(lifecycleContext);
            decimalSeparator.setKey("DECIMAL_SEPARATOR");
            decimalSeparator.setPersistent(false);
            decimalSeparator.setTitle(ResourceIds.string.decimal_separator_title);
            decimalSeparator.setDialogTitle(decimalSeparator.getContext().getString(ResourceIds.string.decimal_separator_title));
            decimalSeparator.setEntries(PreferenceFactory.getDecimalSeparatorEntries(lifecycleContext));
            // The entry values are option indices as strings, not separator codes.
            // SeparatorCodes.toOptionIndex maps the stored code onto them.
            decimalSeparator.setEntryValues(new String[]{String.valueOf(0), String.valueOf(1)});
            // Example: if the stored code maps to option 1, the value is "1", indexOf returns 1,
            // and entries[1] becomes the summary and the selected item.
            String decimalValue = String.valueOf(SeparatorCodes.toOptionIndex(PreferenceFactory.getDecimalSeparator(decimalSeparatorSettings)));
            int decimalIndex = PreferenceFactory.indexOf(new String[]{String.valueOf(0), String.valueOf(1)}, decimalValue);
            // When the mapped index is not among the values, no summary or selection is set and
            // the row shows no current choice.
            if (decimalIndex != -1) {
                decimalSeparator.setSummary(PreferenceFactory.getDecimalSeparatorEntries(lifecycleContext)[decimalIndex]);
                decimalSeparator.setValueIndex(decimalIndex);
            }
            decimalSeparator.setOnPreferenceChangeListener(decimalListener);
            decimalSeparator.setOnPreferenceClickListener(changeListener);
            screen.addPreference(decimalSeparator);

            FixedHeightListPreference thousandsSeparator = new FixedHeightListPreference(lifecycleContext);
            thousandsSeparator.setKey("THOUSANDS_SEPARATOR");
            thousandsSeparator.setPersistent(false);
            thousandsSeparator.setTitle(ResourceIds.string.thousands_separator_title);
            thousandsSeparator.setDialogTitle(thousandsSeparator.getContext().getString(ResourceIds.string.thousands_separator_title));
            thousandsSeparator.setEntries(PreferenceFactory.getThousandsSeparatorEntries(lifecycleContext));
            // Five options here, "0" to "4", against two for the decimal separator.
            thousandsSeparator.setEntryValues(new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(2), String.valueOf(3),
                    String.valueOf(4)});
            // Same mapping as the decimal row, but looked up among five values.
            String thousandsValue = String.valueOf(SeparatorCodes.toOptionIndex(PreferenceFactory.getThousandsSeparator(thousandsSeparatorSettings)));
            int thousandsIndex = PreferenceFactory.indexOf(new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(2), String.valueOf(3),
                    String.valueOf(4)}, thousandsValue);
            if (thousandsIndex != -1) {
                thousandsSeparator.setSummary(PreferenceFactory.getThousandsSeparatorEntries(lifecycleContext)[thousandsIndex]);
                thousandsSeparator.setValueIndex(thousandsIndex);
            }
            thousandsSeparator.setOnPreferenceChangeListener(thousandsListener);
            thousandsSeparator.setOnPreferenceClickListener(changeListener);
            screen.addPreference(thousandsSeparator);

            screen.addPreference(PreferenceFactory.createDivider(lifecycleContext));
            // The screen is attached only after all rows are added, so the list is built from the
            // finished tree.
            setPreferenceScreen(screen);
        }

        @Override
        public final View onCreateView(
                LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // super inflates the list. If the RecyclerView is not found, all restyling is skipped
            // and the view is returned as inflated.
            View view = super.onCreateView(inflater, container, savedInstanceState);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds.id.recycler_view);
            if (recyclerView != null) {
                // A null item animator turns off change animations when rows rebind after a value
                // changes.
                recyclerView.setItemAnimator(null);
                TypedValue value = new TypedValue();
                requireContext().getTheme().resolveAttribute(ResourceIds.attr.settingsItemBackground, value, true);
                // The background colour comes from a theme attribute. resolveAttribute with true
                // follows references, so data holds the final value.
                recyclerView.setBackgroundColor(value.data);
                // Remove the default item decorations
                while (recyclerView.getItemDecorationCount() != 0) {
                    int lastItemDecorationPosition = recyclerView.getItemDecorationCount();
                    RecyclerView.ItemDecoration itemDecoration;
                    if (lastItemDecorationPosition > 0) {
                        int index = recyclerView.getItemDecorationCount();
                        if (index > 0) {
                            itemDecoration = recyclerView.getItemDecorationAt(0);
                            recyclerView.removeItemDecoration(itemDecoration);
                        } else {
                            throw new IndexOutOfBoundsException(
                                    "0 is an invalid index for size " + index);
                        }
                    } else {
                        throw new IndexOutOfBoundsException(
                                "0 is an invalid index for size " + lastItemDecorationPosition);
                    }
                }
                Context context = recyclerView.getContext();
                SettingsDividerDecoration decorator = new SettingsDividerDecoration();
                // A plain rectangle painted in the theme's divider colour, with its height taken
                // from a dimension resource and truncated to int.
                ShapeDrawable divider = new ShapeDrawable(new RectShape());
                Paint paint = divider.getPaint();
                TypedValue typedValue = new TypedValue();
                requireContext().getTheme().resolveAttribute(ResourceIds.attr.settingsDividerColor, typedValue, true);
                paint.setColor(typedValue.data);
                divider.setIntrinsicHeight((int) context.getResources().getDimension(ResourceIds.dimen.settings_divider_height));
                // The drawable is set before the decoration is added, so the first layout already
                // draws it.
                decorator.drawable = divider;
                recyclerView.addItemDecoration(decorator);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the list is only as tall as its
                // rows.
                recyclerView.getLayoutParams().height = -2;
            }
            return view;
        }

        @Override
        public final void onDisplayPreferenceDialog(Preference preference) {
            // This is the tag androidx uses for preference dialogs. If a fragment with it already
            // exists in the parent manager, no second dialog is stacked on top.
            if (getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null) {
                return;
            }
            PreferenceDialog fragment;
            // Edit-text rows get the edit-text dialog. Every other dialog row, such as the list
            // rows, gets the list dialog.
            if (preference instanceof EditTextPreference) {
                fragment = SettingEditTextDialog.newInstance(preference.getKey(), "setting", isTabletLayout);
            } else {
                String key = preference.getKey();
                CharSequence title = preference.getTitle();
                // Only the grand-total row shows a description. Every other list dialog gets an
                // empty message.
                String message = "GrandTotalIndicatorSetting".equals(key) ?
                        getString(ResourceIds.string.preferences_dialog_description_grand_total_indicator) : "";
                String preference_id = preference.getKey();
                // Option that clashes with the other separator's current value, or -1
                int disabledIndex = -1;
                if ("THOUSANDS_SEPARATOR".equals(preference_id)) {
                    // Example: decimal code 1 marks thousands option 3, decimal code 2 marks
                    // option 1, and any other code marks none.
                    int separator = PreferenceFactory.getDecimalSeparator(decimalSeparatorSettings);
                    if (separator == 1) {
                        disabledIndex = 3;
                    } else if (separator == 2) {
                        disabledIndex = 1;
                    }
                } else if ("DECIMAL_SEPARATOR".equals(preference_id)) {
                    // Codes other than 4 and 2 leave disabledIndex at -1, so no option is marked.
                    int separator = PreferenceFactory.getThousandsSeparator(thousandsSeparatorSettings);
                    if (separator == 4) {
                        // Example: thousands code 4 marks decimal option 0, and code 2 marks
                        // option 1.
                        disabledIndex = 0;
                    } else if (separator == 2) {
                        disabledIndex = 1;
                    }
                }
                fragment = SettingListDialog.newInstance(key, title, message, disabledIndex);
            }
            // androidx calls this method only for DialogPreference rows, so the cast holds for
            // them. The dialog receives the row and the shared result listener before it is shown.
            fragment.preference = (DialogPreference) preference;
            fragment.listener = dialogListener;
            // Links the dialog back to this fragment with request code 0.
            fragment.setTargetFragment(this, 0);
            // Shown on the same parent manager that the duplicate check above looks at.
            fragment.showDialog(getParentFragmentManager());
        }
    }

    //
    // Result

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys used for the result extras, so onRestoreInstanceState reads
        // them back by the same names.
        outState.putBoolean("EXTRA_KEEP_SCREEN_ON_CHANGED", keepScreenOnChanged);
        outState.putBoolean("EXTRA_PRECISION_CHANGED", precisionChanged);
        outState.putBoolean("EXTRA_DECIMAL_SEPARATOR_CHANGED", decimalSeparatorChanged);
        outState.putBoolean("EXTRA_THOUSANDS_SEPARATOR_CHANGED", thousandsSeparatorChanged);
        outState.putBoolean("EXTRA_MEMORY_BUTTONS_CHANGED", memoryButtonsChanged);
        outState.putBoolean("EXTRA_PRO_BUTTONS_CHANGED", proButtonsChanged);
        outState.putBoolean("EXTRA_GRAND_TOTAL_INDICATOR_CHANGED", grandTotalIndicatorChanged);
        outState.putBoolean("EXTRA_TAX_RATE_CHANGED", taxRateChanged);

        // The flags are written before super saves the view and fragment state.
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the views first. getBoolean then returns false for any key missing from
        // the Bundle.
        super.onRestoreInstanceState(savedInstanceState);

        keepScreenOnChanged = savedInstanceState.getBoolean("EXTRA_KEEP_SCREEN_ON_CHANGED");
        precisionChanged = savedInstanceState.getBoolean("EXTRA_PRECISION_CHANGED");
        decimalSeparatorChanged = savedInstanceState.getBoolean("EXTRA_DECIMAL_SEPARATOR_CHANGED");
        thousandsSeparatorChanged = savedInstanceState.getBoolean("EXTRA_THOUSANDS_SEPARATOR_CHANGED");
        memoryButtonsChanged = savedInstanceState.getBoolean("EXTRA_MEMORY_BUTTONS_CHANGED");
        proButtonsChanged = savedInstanceState.getBoolean("EXTRA_PRO_BUTTONS_CHANGED");
        grandTotalIndicatorChanged = savedInstanceState.getBoolean("EXTRA_GRAND_TOTAL_INDICATOR_CHANGED");
        taxRateChanged = savedInstanceState.getBoolean("EXTRA_TAX_RATE_CHANGED");
    }

}
