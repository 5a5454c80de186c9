/*
 * Builds the main screen in a fixed order. The application delegate is attached on first use and
 * configure() runs. The stored theme and night mode are applied before super.onCreate, and only
 * then is the layout inflated and wired. Settings and the theme picker open through result
 * launchers: a Settings result is applied through SettingsResult, and any return from the theme
 * picker recreates the screen so it picks up the theme. The drawer items, the promotion nudge and
 * the feature intro overlay all look up their views in the one layout, and other classes reach the
 * drawer through getBinding().
 */
package main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrolio.aicalc.feature.history.HistoryFragment;
import com.zenrolio.aicalc.feature.main.TabsFragment;
import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.CalculatorDrawerSwitchItem;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.databinding.IncludeDrawerContentBinding;
import com.zenrolio.calculator.droidphone.settings.SettingsActivity;
import com.zenrolio.calculator.droidphone.settings.SettingsResult;
import com.zenrolio.calculator.resources.decimal.onboarding.FeatureIntroOverlay;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOneBehaviors;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionNudge;
import com.zenrolio.foundation.android.userinteraction.databinding.ContainerCrossPromotionBinding;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.Paywall;
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import inapp.InAppManager;

import kotlin.Unit;

import layouts.ProLayoutSettings;

import listeners.ActivityStateListener;

import market.MarketIntent;

import screen.KeepScreenOnSettings;

import themes.ThemeManager;

import unnamed.DefaultFeedbackSettings;
import unnamed.FeedbackConfig;

/**
 * The main screen: the drawer, and the bottom navigation over its content, which starts with the
 * calculator. The app's services are built when it first attaches. configure() is the hook a build's
 * activity overrides before the screen is laid out. It wears the stored theme, and the drawer's
 * items lead to the other screens; what Settings and the theme picker change is applied on return.
 */
public class CalculatorMainActivity extends AppCompatActivity {
    /**
     * The launchers are registered as fields, during construction, because the result API requires
     * registration before the activity starts. A Settings result that carries no data is ignored.
     */
    private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if (result.getData() != null) {
                SettingsResult.apply(this, result.getData());
            }
        });
    /**
     * Any result recreates the screen, even a cancel, so onCreate reads the theme again.
     */
    private final ActivityResultLauncher<Intent> themesLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> recreate());
    /**
     * Bound in onCreate; it is null before then.
     */
    private IncludeDrawerContentBinding drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) getApplication();
        // The delegate is attached only while it reports no activity attached, so a recreated
        // screen does not attach again.
        if (!delegate.activityAttached) {
            delegate.attachActivity(this);
        }
        configure();
        // The theme must be set before super.onCreate and setContentView, or the first inflation
        // would use the manifest's theme.
        ThemesActivity.Theme theme = delegate.container.resolve(ThemeManager.class).getCurrentTheme();
        getDelegate().setLocalNightMode(theme.isDark() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(ThemeManager.styleOf(theme));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_main);
        if (delegate.container.resolve(KeepScreenOnSettings.class).isEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // After a recreation the fragment manager restores TabsFragment by itself, so the fragment
        // is added only on a first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_content, new TabsFragment()).commit();
        }
        drawer = IncludeDrawerContentBinding.bind(findViewById(R.id.drawer_content));
        setUpDrawer(delegate);
        AllInOnePromotionNudge nudge = AllInOneBehaviors.attach(this).getNudge();
        // From here on the nudge's dot and badge follow its flows. Opening the drawer clears the
        // dot, and opening the theme picker clears the badge.
        NudgeViewsKt.showNudge(this, nudge, findViewById(R.id.nudge_dot), findViewById(R.id.nudge_badge));
        getBinding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                nudge.dismissDot();
            }
        });
        // The themes item needs the nudge, a local of onCreate, so it is wired here: a click
        // clears the badge and then opens the theme picker.
        findViewById(R.id.drawer_item_themes).setOnClickListener(v -> {
            nudge.dismissBadge();
            themesLauncher.launch(ThemesActivity.createIntent(this));
        });
    }

    public IncludeDrawerContentBinding getDrawer() {
        return drawer;
    }

    /**
     * Each call builds a new Binding around the current drawer layout view; nothing is cached.
     */
    public Binding getBinding() {
        return new Binding(findViewById(R.id.drawer_layout));
    }

    /** The features intro over the calculator: it points at the toolbar's menu icon, the drawer's way in. */
    public void showFeatureIntro() {
        // The overlay must be in this layout. Its anchors are assigned before it is made visible.
        FeatureIntroOverlay overlay = findViewById(R.id.feature_intro_overlay);
        overlay.arrowAnchor = findViewById(R.id.navigation_icon_container);
        overlay.highlightView = findViewById(R.id.navigation_icon);
        overlay.coachMarkAnchor = findViewById(R.id.mode_switch);
        overlay.contentAnchor = findViewById(R.id.input_layout);
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        overlay.setOnOpenDrawerCallback(() -> {
            openDrawer();
            return Unit.INSTANCE;
        });
        // On dismissal this listener unlocks the drawer.
        overlay.setOnStateChangeListener(new ActivityStateListener(this));
        overlay.setVisibility(View.VISIBLE);
    }

    /** The main screen's views that other parts reach. */
    public static final class Binding {
        public final DrawerLayout drawerLayout;

        Binding(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
        }
    }

    private void setUpDrawer(CalculatorApplicationDelegateBase delegate) {
        // The Settings intent carries the screen theme of the current theme under EXTRA_THEME.
        findViewById(R.id.drawer_item_settings).setOnClickListener(v -> settingsLauncher.launch(
            new Intent(this, SettingsActivity.class).putExtra("EXTRA_THEME",
                ThemeManager.screenThemeOf(delegate.container.resolve(ThemeManager.class).getCurrentTheme()))));
        findViewById(R.id.drawer_item_upgrade).setOnClickListener(v -> Paywall.open(this, "drawer_upgrade"));
        findViewById(R.id.drawer_item_help).setOnClickListener(v -> openOutside(R.string.drawer_help_url));
        findViewById(R.id.drawer_item_feedback).setOnClickListener(v -> sendFeedback(this));
        findViewById(R.id.drawer_item_privacy).setOnClickListener(v -> openOutside(R.string.drawer_privacy_url));
        // Both cross-promotion items open a store page, with the app's name and the drawer as the
        // referrer.
        findViewById(R.id.drawer_item_sudoku).setOnClickListener(v -> startActivity(new MarketIntent(this,
            getString(R.string.cross_promotion_sudoku_package), getString(R.string.app_name), "CrossPromotionDrawer")));
        findViewById(R.id.drawer_item_block_puzzle).setOnClickListener(v -> startActivity(new MarketIntent(this,
            getString(R.string.cross_promotion_block_puzzle_package), getString(R.string.app_name), "CrossPromotionDrawer")));
        // A new promotion view is inflated for each dialog shown.
        findViewById(R.id.drawer_item_more_apps).setOnClickListener(v -> new AlertDialog.Builder(this)
            .setTitle(R.string.drawer_more_apps)
            .setView(ContainerCrossPromotionBinding.inflate(getLayoutInflater()).getRoot())
            .show());

        ProLayoutSettings proLayout = delegate.container.resolve(ProLayoutSettings.class);
        CalculatorDrawerSwitchItem proMode = findViewById(R.id.drawer_item_pro_mode_switch);
        // The toggle starts from the stored choice, and only a Pro user may switch it.
        proMode.getToggle().setChecked(proLayout.isProLayout());
        proMode.setAllowSwitch(delegate.container.resolve(InAppManager.class).isPro());
        proMode.setOnClickListener(v -> {
            // The toggle is compared with the stored value to tell a tap on the toggle, which has
            // already flipped it, from a tap on the row, which has not. For example, with false
            // stored and the toggle tapped to true, the two differ: a Pro user's choice is stored,
            // and anyone else's toggle is put back.
            boolean wanted = proMode.getToggle().isChecked();
            if (wanted == proLayout.isProLayout()) {
                // A tap on the row: the switch flips, and its change comes back here.
                proMode.getToggle().toggle();
            } else if (proMode.allowSwitch) {
                proLayout.setProLayout(wanted);
            } else {
                // Pro mode is part of Pro: the switch goes back and the paywall opens.
                proMode.getToggle().setChecked(proLayout.isProLayout());
                Paywall.open(this, "drawer_pro_mode");
            }
        });
    }

    /** The feedback email, with the build's tags and any more the caller gives. */
    public static void sendFeedback(android.app.Activity activity, String... moreTags) {
        // The tags are the build's defaults followed by the caller's; with no extra tags the list
        // is just the defaults.
        DefaultFeedbackSettings settings = new DefaultFeedbackSettings(activity);
        java.util.List<String> tags = new java.util.ArrayList<>(settings.tags());
        tags.addAll(java.util.Arrays.asList(moreTags));
        FeedbackActivity.INSTANCE.start(activity, new FeedbackConfig.Builder()
            .useDefaultOptions()
            .setEmailParams(settings.emailParams())
            .setTags(tags.toArray(new String[0]))
            .build());
    }

    /** A page or store listing outside the app: it goes out as an Intent. */
    private void openOutside(int urlResource) {
        // No handler check is made, so when no app can view the link, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResource))));
    }

    /**
     * Runs in onCreate before the theme and layout are applied; it does nothing here.
     */
    public void configure() {
    }

    /** The toolbar's navigation icon: opens the drawer, when the drawer layout holds one. */
    public void openDrawer() {
        // The drawer is the first child with a layout gravity set, and the content child, which
        // has NO_GRAVITY, is skipped. A layout with no such child opens nothing.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                drawerLayout.openDrawer(child);
                return;
            }
        }
    }

    /** The calculator toolbar's history action; the history screen opens from here. */
    public void showHistory() {
        // The history screen is added over the tabs and put on the back stack, so Back removes it.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, new HistoryFragment()).addToBackStack(null).commit();
    }
}
