/*
 * Robolectric tests of the main calculator screen. They cover the bottom-navigation tabs, drawer
 * items leading to settings, help, the paywall, themes and more apps, the pro-mode switch, the
 * hidden debug menu, the theme picker and its effect on later screens, and a few smaller views.
 * start launches the activity and drains the main looper; tapDrawerItem wraps a click in
 * one-second idles; nextStarted pops the next intent the activity started. Pro state, the stored
 * theme and the static debug-menu flag outlive a single activity, so the debug test switches its
 * flag off before it ends.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.zenrolio.aicalc.design.widget.bottomnavigation.BottomNavigation;
import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.date.DateToolFragment;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;
import com.zenrolio.calculator.droidphone.newhistory.NewHistoryScreen;
import com.zenrolio.calculator.droidphone.settings.SettingsActivity;
import com.zenrolio.calculator.unit.UnitActivity;
import com.zenrolio.foundation.android.debug.DebugMenu;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import inapp.InAppManager;
import inapp.InAppManagerBase;

import layouts.ProLayoutSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import themes.ThemeManager;

import unnamed.NavigationTab;

@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    private static PaidCalculatorPlusMainActivity start() {
        PaidCalculatorPlusMainActivity activity = AppLauncher.start(PaidCalculatorPlusMainActivity.class, null).get();
        // Draining the looper runs the tasks posted during launch, so views and fragments are in
        // place before tests look them up.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the drawer, taps the item, and lets the drawer close so that the item's click runs. */
    private static void tapDrawerItem(CalculatorMainActivity activity, int id) {
        activity.openDrawer();
        // The idles are fixed at one second each. If opening or closing the drawer took longer,
        // the click's action would not have run by the time the caller looks for a started intent.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static Intent nextStarted(CalculatorMainActivity activity) {
        // Returns null when nothing was started, so a caller's getComponent() would then throw
        // instead of failing an assertion.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsSwitchTheContentAndTheDrawerOpensSettings() {
        PaidCalculatorPlusMainActivity activity = start();
        // tabViews is keyed by NavigationTab, and its value is cast to View to be clicked.
        BottomNavigation navigation = activity.findViewById(R.id.bottom_navigation);
        ((View) navigation.tabViews.get(NavigationTab.DATE)).performClick();
        ShadowLooper.idleMainLooper();
        // Tab content sits in the child fragment manager of the fragment at R.id.main_content,
        // tagged with the tab's enum name.
        Fragment date = activity.getSupportFragmentManager().findFragmentById(R.id.main_content)
            .getChildFragmentManager().findFragmentByTag(NavigationTab.DATE.name());
        assertTrue(date instanceof DateToolFragment && date.isVisible());

        tapDrawerItem(activity, R.id.drawer_item_settings);
        Intent settings = nextStarted(activity);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen receives the theme name as the EXTRA_THEME string.
        assertEquals("calculator_plus", settings.getStringExtra("EXTRA_THEME"));
    }

    @Test
    public void drawerItemsLeadOutAndProModeIsForPro() {
        PaidCalculatorPlusMainActivity activity = start();
        tapDrawerItem(activity, R.id.drawer_item_help);
        Intent help = nextStarted(activity);
        // Help leaves the app: an ACTION_VIEW intent for the URL in drawer_help_url.
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.drawer_help_url), help.getDataString());
        tapDrawerItem(activity, R.id.drawer_item_upgrade);
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // Unpaid, the pro-mode switch goes back and the paywall opens.
        ProLayoutSettings proLayout = ((com.zenrolio.foundation.android.ApplicationDelegate) activity.getApplication()).container.resolve(ProLayoutSettings.class);
        // The ProLayoutSettings above comes from the application's container, so the same instance
        // is read again after the second activity. While not pro, this tap must leave the pro
        // layout off and open the paywall.
        activity.findViewById(R.id.drawer_item_pro_mode_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(proLayout.isProLayout());
        assertEquals(SubscriptionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        ((InAppManagerBase) ((com.zenrolio.foundation.android.ApplicationDelegate) activity.getApplication()).container.resolve(InAppManager.class)).setPro(true);
        // After pro is set on the container's billing manager, a fresh activity is started so its
        // drawer is built with that state; the switch then turns the pro layout on.
        PaidCalculatorPlusMainActivity paid = start();
        paid.findViewById(R.id.drawer_item_pro_mode_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(proLayout.isProLayout());
    }

    @Test
    public void fiveHeaderTapsEnableTheDebugMenuWhichRunsItsActions() {
        PaidCalculatorPlusMainActivity activity = start();
        View debugItem = activity.findViewById(R.id.drawer_debug_menu);
        assertEquals(View.GONE, debugItem.getVisibility());
        View header = activity.findViewById(R.id.drawer_header);
        // Each down/up pair shares one timestamp and position, so the header receives five
        // separate taps.
        for (int i = 0; i < 5; i++) {
            long now = SystemClock.uptimeMillis();
            header.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            header.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // Counting starts again once the dialog is open, so more taps open no second one.
        assertEquals(0, ((com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader) header).tapCount);
        // Confirming enables DebugMenu, whose flag is static, and the drawer's debug item then
        // shows.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DebugMenu.isEnabled());
        assertEquals(View.VISIBLE, debugItem.getVisibility());

        debugItem.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // The entry is matched by suffix because each label has a prefix before ": ". The last
        // match wins, and -1 means none was found, which the next assertion rejects.
        int position = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().endsWith(": Show New History screen")) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // performItemClick on the list's shadow runs the dialog's item listener, as a tap on that
        // row would.
        shadowOf(items).performItemClick(position);
        ShadowLooper.idleMainLooper();
        assertEquals(NewHistoryScreen.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The flag is reset so later tests start with the debug menu off.
        DebugMenu.setEnabled(false);
    }

    @Test
    public void aDarkThemePickedInThePickerIsStoredAndWornByTheMainScreen() {
        PaidCalculatorPlusMainActivity activity = start();
        tapDrawerItem(activity, R.id.drawer_item_themes);
        Intent picker = nextStarted(activity);
        // The picker starts from the exact intent the drawer produced, so its extras are the ones
        // the main screen sent.
        ActivityController<ThemesActivity> themes = AppLauncher.start(ThemesActivity.class, picker);
        ShadowLooper.idleMainLooper();
        themes.get().findViewById(R.id.modern_dark).performClick();
        // Two seconds of looper time lets the choice be stored and the picker recoloured before
        // either is read.
        shadowOf(themes.get().getMainLooper()).idleFor(Duration.ofSeconds(2));
        ThemeManager manager = ((com.zenrolio.foundation.android.ApplicationDelegate) activity.getApplication()).container.resolve(ThemeManager.class);
        assertEquals(ThemesActivity.Theme.MODERN_DARK, manager.getCurrentTheme());
        // The picker's background has moved to the dark theme's with its light text.
        assertEquals(0xFF121212, ((ColorDrawable) themes.get().findViewById(R.id.themes_container).getBackground()).getColor());
        // The picker's view made again, after an odd number of taps: the selection is drawn in full and the new previews answer.
        androidx.fragment.app.FragmentManager fragments = themes.get().getSupportFragmentManager();
        Fragment pickerFragment = fragments.findFragmentById(R.id.themes_container);
        // Detaching and then attaching with commitNow tears down and rebuilds the fragment's view
        // at once. Exactly one preview must come back selected, with its preview_overlay at alpha
        // 0 and the others at 1.
        fragments.beginTransaction().detach(pickerFragment).commitNow();
        fragments.beginTransaction().attach(pickerFragment).commitNow();
        int selected = 0;
        for (int id : new int[]{R.id.plus_light, R.id.plus_dark, R.id.modern_light, R.id.modern_dark}) {
            View preview = themes.get().findViewById(id);
            selected += preview.isSelected() ? 1 : 0;
            assertEquals(preview.isSelected() ? 0f : 1f, preview.findViewById(R.id.preview_overlay).getAlpha(), 0f);
        }
        assertEquals(1, selected);
        // Tapping the theme that is already chosen must leave it chosen.
        themes.get().findViewById(R.id.modern_dark).performClick();
        shadowOf(themes.get().getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ThemesActivity.Theme.MODERN_DARK, manager.getCurrentTheme());

        // The calculator is dark, with Modern's accent; a tool opened on its own is dark too.
        PaidCalculatorPlusMainActivity again = start();
        // A new main activity reads the stored theme: it must use local night mode YES and put the
        // theme_modern_primary colour on the mode label.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, again.getDelegate().getLocalNightMode());
        assertEquals(0xFF1C1B1F, ((ColorDrawable) ((View) again.findViewById(R.id.bottom_navigation).getParent()).getBackground()).getColor());
        assertEquals(again.getColor(R.color.theme_modern_primary), ((TextView) again.findViewById(R.id.mode_switch_label)).getCurrentTextColor());
        // UnitActivity, started without the main screen, must also use night mode YES.
        UnitActivity unit = AppLauncher.start(UnitActivity.class, null).get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, unit.getDelegate().getLocalNightMode());
    }

    @Test
    public void eachThemeGivesItsStyleNightModeAndScreenTheme() {
        // PLUS_DARK maps to the Classic style rather than a style of its own, so darkness is
        // carried separately by isDark and by the screen theme name.
        assertEquals(R.style.Theme_CalculatorPlus_Classic, ThemeManager.styleOf(ThemesActivity.Theme.PLUS_DARK));
        assertEquals(R.style.Theme_CalculatorPlus_Modern, ThemeManager.styleOf(ThemesActivity.Theme.MODERN_LIGHT));
        assertTrue(ThemesActivity.Theme.MODERN_DARK.isDark());
        assertFalse(ThemesActivity.Theme.PLUS_LIGHT.isDark());
        assertEquals("darkulator_plus", ThemeManager.screenThemeOf(ThemesActivity.Theme.PLUS_DARK));
        assertEquals("material_light", ThemeManager.screenThemeOf(ThemesActivity.Theme.MODERN_LIGHT));
    }

    @Test
    public void moreAppsListsThePromotedAppsAndOpensTheirStorePage() {
        PaidCalculatorPlusMainActivity activity = start();
        tapDrawerItem(activity, R.id.drawer_item_more_apps);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.view.ViewGroup list = dialog.findViewById(R.id.cross_promotion_app_list);
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).performClick();
        Intent store = nextStarted(activity);
        assertTrue(store.getDataString().startsWith("market://details?id=com.example.sudoku&referrer="));
        // The event is read back from the platform log. LogcatAnalyticsLogger writes
        // event.toString() there under the Analytics tag: the name, then " app=Calculator" for its
        // one parameter.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").stream()
            .anyMatch(log -> log.msg.equals("CrossPromotionAppClick app=Calculator")));
    }

    @Test
    public void theIntroOverlayLocksTheDrawerUntilDismissedAndTheSheetsClose() {
        PaidCalculatorPlusMainActivity activity = start();
        // The overlay is opened by running the debug menu's action directly, without showing the
        // menu; get() throws if no action has that title.
        DebugMenu.getActions().stream().filter(a -> a.title.equals("Show features intro overlay"))
            .findFirst().get().action.run();
        View overlay = activity.findViewById(R.id.feature_intro_overlay);
        androidx.drawerlayout.widget.DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // While the overlay shows, the start drawer is locked closed; after dismiss and a second
        // of looper time it must be unlocked and the overlay GONE.
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(android.view.Gravity.START));
        overlay.findViewById(R.id.button_dismiss).performClick();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(android.view.Gravity.START));
        assertEquals(View.GONE, overlay.getVisibility());

        com.zenrolio.calculator.view.BannerAwareFragmentContainerView content = activity.findViewById(R.id.main_content);
        java.util.List<Integer> heights = new java.util.ArrayList<>();
        // A listener added to the container's public list must receive each new height once, so
        // setting 50 must give exactly [50].
        content.listeners.add((unnamed.BannerHeightListener) heights::add);
        content.setBannerHeight(50);
        assertEquals(java.util.List.of(50), heights);
        assertEquals(50, content.getBannerHeight());

        // launch only starts an intent, and Robolectric doesn't bring such activities up, so the
        // test starts ComingSoonActivity itself from that intent.
        com.zenrolio.calculator.droidphone.ComingSoonActivity.launch(activity);
        com.zenrolio.calculator.droidphone.ComingSoonActivity comingSoon =
            AppLauncher.start(com.zenrolio.calculator.droidphone.ComingSoonActivity.class, nextStarted(activity)).get();
        comingSoon.findViewById(R.id.button).performClick();
        assertTrue(comingSoon.isFinishing());

        DebugMenu.getActions().stream().filter(a -> a.title.equals("Show New History screen"))
            .findFirst().get().action.run();
        // The New History screen opened through the debug action must list two features, and its
        // close button must finish it.
        NewHistoryScreen history = AppLauncher.start(NewHistoryScreen.class, nextStarted(activity)).get();
        androidx.recyclerview.widget.RecyclerView features = history.findViewById(R.id.features);
        assertEquals(2, features.getAdapter().getItemCount());
        history.findViewById(R.id.close_button).performClick();
        assertTrue(history.isFinishing());
    }
}
