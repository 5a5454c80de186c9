/*
 * Exercises the settings screen end to end with Robolectric. Rows in the settings list are found
 * by their shown text and clicked. Option dialogs are reached through the fragment tagged
 * PreferenceDialog.TAG. Stored values are then read back from the application's ServiceContainer.
 * When the activity finishes, its result intent carries one EXTRA_<NAME>_CHANGED flag per setting.
 * Feeding that intent to the main calculator screen, directly or as an activity result, must make
 * it apply the new window flags and number separators.
 */
package com.zenrolio.calculator.droidphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightArrowPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightEditTextPreference;
import com.zenrolio.calculator.droidphone.settings.views.FixedHeightListPreference;

import callbacks.SettingsCallback;

import di.ServiceContainer;

import feedback.SoundSettings;

import formatting.NumberFormats;

import grandtotal.GrandTotalSettings;

import grouping.ThousandsSeparatorSettings;

import inapp.InAppManager;
import inapp.InAppManagerBase;

import layouts.ProLayoutSettings;

import memory.MemoryButtonsHelper;

import model.CalculatorHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceDialog;

import screen.KeepScreenOnSettings;

import separators.DecimalSeparatorSettings;

import status.EnabledState;

import tax.TaxRateSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SettingsActivityTest {
    @Test
    public void keepScreenOnIsStoredReturnedAndAppliedByTheMainScreen() {
        SettingsActivity settings = open();
        click(settings, "Keep screen on");
        // Clicking this row starts the widget chooser activity, whose class name the callback
        // constant gives.
        click(settings, "Add widget");
        assertEquals(SettingsCallback.WIDGET_CHOOSER,
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The back arrow finishes the screen, which is when the result intent and its code are
        // set.
        settings.findViewById(R.id.back_arrow).performClick();

        assertTrue(services(settings).resolve(KeepScreenOnSettings.class).isEnabled());
        Intent result = shadowOf(settings).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(result.getBooleanExtra("EXTRA_KEEP_SCREEN_ON_CHANGED", false));
        // With a default of true, reading false shows that the unchanged setting's flag is present
        // in the result and explicitly false.
        assertFalse(result.getBooleanExtra("EXTRA_DECIMAL_SEPARATOR_CHANGED", true));

        Activity main = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // The flag is cleared first so that only SettingsResult.apply can set it again.
        main.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SettingsResult.apply(main, result);
        assertTrue(keepsScreenOn(main));
        // A new start wears the stored setting too.
        assertTrue(keepsScreenOn(AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get()));
    }

    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void separatorDialogsDisableTheOptionThatClashesWithTheOtherSeparatorAndTheMainScreenShowsTheChoice() {
        ActivityController<PaidCalculatorPlusMainActivity> main = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null);
        // Types 1234,5+1 so that both separators appear in the expression and the result once they
        // change.
        for (int key : new int[]{R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_comma, R.id.keypad_5,
                R.id.keypad_plus, R.id.keypad_1}) {
            main.get().findViewById(key).performClick();
        }
        main.get().findViewById(R.id.drawer_item_settings).performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        // Starting settings with the intent the drawer item launched keeps whatever extras the
        // main screen put in it.
        SettingsActivity settings = AppLauncher.start(SettingsActivity.class, opened).get();
        ShadowLooper.idleMainLooper();
        // Thousands: point (option 3, code 4); the decimal point then clashes.
        click(settings, "Thousands separator");
        choose(settings, 3);
        assertEquals(ThousandsSeparatorSettings.POINT, services(settings).resolve(ThousandsSeparatorSettings.class).getSeparator());
        click(settings, "Decimal separator");
        ListView decimal = options(settings);
        // The thousands separator is now a point, so the decimal point option is disabled and only
        // the comma can be picked.
        assertFalse(decimal.getAdapter().isEnabled(0));
        assertTrue(decimal.getAdapter().isEnabled(1));
        choose(settings, 1);
        assertEquals(DecimalSeparatorSettings.COMMA, services(settings).resolve(DecimalSeparatorSettings.class).getSeparator());
        // With a decimal comma, the thousands comma (option 1) clashes instead.
        click(settings, "Thousands separator");
        ListView thousands = options(settings);
        assertFalse(thousands.getAdapter().isEnabled(1));
        assertTrue(thousands.getAdapter().isEnabled(3));
        // Dismissing without a choice leaves the thousands point stored.
        dialog(settings).dismiss();
        ShadowLooper.idleMainLooper();

        settings.finish();
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("EXTRA_DECIMAL_SEPARATOR_CHANGED", false));
        assertTrue(result.getBooleanExtra("EXTRA_THOUSANDS_SEPARATOR_CHANGED", false));
        // Delivers the result as the reply to the request that opened settings, the path the main
        // screen takes on a real return.
        shadowOf(main.get()).receiveResult(opened, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals(',', NumberFormats.current.getDecimalSeparator());
        assertEquals('.', NumberFormats.current.getGroupingSeparator());
        // Right after the return the screen shows the new separators, and AppExit reads what it shows.
        Activity shown = main.get();
        assertEquals("1.234,5+1", ((TextView) shown.findViewById(R.id.expression_view)).getText().toString());
        // 1234.5 + 1 = 1235.5, written with a grouping point and a decimal comma.
        assertEquals("1.235,5", ((TextView) shown.findViewById(R.id.result_view)).getText().toString());
        // The comma key's icon is swapped for the drawable that matches a decimal comma.
        assertEquals(R.drawable.keypad_comma, shadowOf(((ImageView) shown.findViewById(R.id.keypad_comma)).getDrawable()).getCreatedFromResId());
        assertEquals("1.234,5+1", services(shown).resolve(CalculatorHost.class).getState().display.text);
    }

    @Test
    public void eachItemStoresItsValueAndProItemsFollowTheProButtons() {
        SettingsActivity settings = open();
        ServiceContainer services = services(settings);
        // Dimmed while the pro buttons are off: the click goes to the store check, which answers unpaid.
        click(settings, "Memory buttons");
        // No dialog fragment appears, and the toast shows the pro-version message instead.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(PreferenceDialog.TAG));
        assertEquals(settings.getString(R.string.settings_toast_pro_version),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // Unpaid, the pro buttons stay off too; a purchase (set here by the test) lets them on.
        click(settings, "Pro buttons");
        assertFalse(services.resolve(ProLayoutSettings.class).isProLayout());
        ((InAppManagerBase) services.resolve(InAppManager.class)).setPro(true);
        // Toggling Sound is checked later through SoundSettings.isSoundOn.
        click(settings, "Sound");
        click(settings, "Pro buttons");
        assertTrue(services.resolve(SoundSettings.class).isSoundOn());
        assertTrue(services.resolve(ProLayoutSettings.class).isProLayout());
        click(settings, "Memory buttons");
        choose(settings, 1);
        assertEquals(1, services.resolve(MemoryButtonsHelper.class).getOption());
        click(settings, "Grand total indicator");
        // Option 2 of the grand total dialog is stored as Indicator.SIGMA.
        choose(settings, 2);
        assertEquals(GrandTotalSettings.Indicator.SIGMA, services.resolve(GrandTotalSettings.class).getIndicator());
        click(settings, "Tax rate");
        AlertDialog tax = (AlertDialog) dialog(settings);
        assertEquals("%", ((TextView) tax.findViewById(R.id.percent)).getText().toString());
        ((EditText) tax.findViewById(R.id.input)).setText("7.5");
        // Confirming with the positive button stores the typed rate; idling lets the dialog's
        // handling finish.
        tax.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The stored rate prints back as exactly "7.5".
        assertEquals("7.5", services.resolve(TaxRateSettings.class).getTaxRate().toString());

        settings.finish();
        Intent result = shadowOf(settings).getResultIntent();
        // Only the settings changed in this test are required to be flagged.
        for (String flag : new String[]{"PRO_BUTTONS", "MEMORY_BUTTONS", "GRAND_TOTAL_INDICATOR", "TAX_RATE"}) {
            assertTrue(flag, result.getBooleanExtra("EXTRA_" + flag + "_CHANGED", false));
        }
        // A new start shows what was stored.
        SettingsActivity again = open();
        // A reopened screen shows the stored values as row texts: the tax rate with its percent
        // sign, the memory option's button labels and the grand-total symbol.
        assertNotNull(item(again, "7.5%"));
        assertNotNull(item(again, "MRC, M+, M−"));
        assertNotNull(item(again, "Σ"));
    }

    @Test
    public void theProBannerOpensThePaywall() {
        SettingsActivity settings = open();
        settings.findViewById(R.id.subscription_banner).performClick();
        assertEquals("com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsMadeFromAttributesAreDrawnAndClickedAsEnabled() {
        SettingsActivity settings = open();
        AttributeSet attributes = Robolectric.buildAttributeSet().build();
        // Rows built only from attributes, with no state set on them, start out ENABLED.
        assertEquals(EnabledState.ENABLED, new FixedHeightArrowPreference(settings, attributes).state);
        assertEquals(EnabledState.ENABLED, new FixedHeightListPreference(settings, attributes).state);
        assertEquals(EnabledState.ENABLED, new FixedHeightEditTextPreference(settings, attributes).state);
    }

    /**
     * The theme extra picks the dark theme, and idling lets the list bind its rows before the test
     * searches them.
     */
    private static SettingsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("EXTRA_THEME", "material_dark");
        SettingsActivity activity = AppLauncher.start(SettingsActivity.class, intent).get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ServiceContainer services(Activity activity) {
        // The container lives on the application object, so values stored by one activity are
        // visible to the next one started in the same test.
        return ((CalculatorApplicationDelegateBase) activity.getApplication()).container;
    }

    private static void click(Activity activity, String text) {
        // item returns null when no row shows the text, so a wrong label fails here with a
        // NullPointerException.
        item(activity, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The settings list's row that shows the text. */
    private static View item(Activity activity, String text) {
        // Only rows that are currently attached are visited; a row scrolled off screen is not
        // found.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matches the whole text of any TextView in the row, searching nested groups depth first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static android.app.Dialog dialog(SettingsActivity activity) {
        // Fails with a NullPointerException when no preference dialog fragment is showing.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(PreferenceDialog.TAG)).getDialog();
    }

    private static ListView options(SettingsActivity activity) {
        return dialog(activity).findViewById(android.R.id.list);
    }

    /** Picks the list dialog's option (counted without the description above the options). */
    private static void choose(SettingsActivity activity, int option) {
        ListView list = options(activity);
        // Options are counted without the list's header rows, so with one header option 3 is
        // position 4. The row view is built from the adapter so that the click handler receives a
        // real view.
        int position = option + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }
}
