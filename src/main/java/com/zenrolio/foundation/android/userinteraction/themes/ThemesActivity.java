/*
 * Hosts the picker screen. onCreate applies the stored theme's night mode and style before the
 * views exist, wires every attached fragment to itself, and adds the picker fragment on first
 * start. The fragment reports selections through setSelectedTheme and setPreviousTheme; each one
 * saves or records the theme and rewrites the activity result. Animation steps arrive through
 * onThemeTransition, which blends the container background between the two themes.
 */
package com.zenrolio.foundation.android.userinteraction.themes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.animation.ArgbEvaluator;

import com.google.android.material.color.MaterialColors;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.ApplicationDelegate;

import themes.ThemeManager;

/**
 * Hosts the theme picker. The theme the user picks is stored at once, and the result tells the
 * caller the theme picked and the one before it.
 */
public class ThemesActivity extends AppCompatActivity implements ThemeChangeListener {
    /**
     * Result extra keys; each value is a Theme enum, passed as Serializable, and is null until its
     * setter has run.
     */
    public static final String EXTRA_SELECTED_THEME = "KEY_SELECTED_THEME";
    public static final String EXTRA_PREV_THEME = "KEY_PREV_THEME";

    private ThemeManager themeManager;
    /**
     * Both fields stay null until the fragment reports them.
     */
    private Theme selectedTheme;
    private Theme previousTheme;

    public static Intent createIntent(Context context) {
        return new Intent(context, ThemesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast requires the running delegate to be a CalculatorApplicationDelegateBase; any
        // other kind throws ClassCastException.
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) ApplicationDelegate.getInstance();
        // The delegate is only attached to an activity once; later activities skip it.
        if (!delegate.activityAttached) {
            delegate.attachActivity(this);
        }
        themeManager = delegate.container.resolve(ThemeManager.class);
        Theme current = themeManager.getCurrentTheme();
        // Set before super.onCreate and inflation, so the views are created with the current
        // theme's night mode and style.
        getDelegate().setLocalNightMode(current.isDark() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(ThemeManager.styleOf(current));
        // Registered before super.onCreate so fragments restored there also get the listener;
        // every attached fragment must be a ThemesFragment, because the cast is unchecked.
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> ((ThemesFragment) fragment).setListener(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            // The three true flags turn on both feedback options and colour animation.
            ChangeThemeInput input = new ChangeThemeInput(current,
                new ChangeThemeInput.ThemeStyles(R.style.Theme_CalculatorPlus_Themes, R.style.Theme_CalculatorPlus_Themes_Dark),
                new ChangeThemeInput.PreviewImages(R.drawable.theme_preview_plus_light, R.drawable.theme_preview_plus_dark,
                    R.drawable.theme_preview_modern_light, R.drawable.theme_preview_modern_dark),
                true, true, true);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.themes_container, ThemesFragment.Factory.newInstance(input))
                .commit();
        }
    }

    /** The screen's background moves with the picker's colours, from the left theme's to the picked one's. */
    @Override
    public void onThemeTransition(Theme from, Theme to, float fraction) {
        // Fraction 0 gives the from theme's background and 1 gives the to theme's.
        findViewById(R.id.themes_container).setBackgroundColor(
            (int) ArgbEvaluator.getInstance().evaluate(fraction, backgroundOf(from), backgroundOf(to)));
    }

    private int backgroundOf(Theme theme) {
        int style = theme.isDark() ? R.style.Theme_CalculatorPlus_Themes_Dark : R.style.Theme_CalculatorPlus_Themes;
        // The wrapper resolves colorBackground from the chosen style without touching this
        // activity's theme; 0 is the fallback when it is missing. ALL_IN_ONE is not dark, so it
        // uses the light style.
        return MaterialColors.getColor(new ContextThemeWrapper(this, style), android.R.attr.colorBackground, 0);
    }

    public void setSelectedTheme(Theme theme) {
        selectedTheme = theme;
        // The pick is saved immediately, not when the screen closes, so backing out keeps it.
        themeManager.setCurrentTheme(theme);
        updateResult();
    }

    public void setPreviousTheme(Theme theme) {
        previousTheme = theme;
        updateResult();
    }

    /**
     * Rewritten on every change, so whenever the activity finishes the caller gets the latest pair
     * with RESULT_OK.
     */
    private void updateResult() {
        setResult(RESULT_OK, new Intent()
            .putExtra(EXTRA_SELECTED_THEME, selectedTheme)
            .putExtra(EXTRA_PREV_THEME, previousTheme));
    }

    /** The four looks of the app: the classic "plus" and the modern one, each light or dark. */
    public enum Theme {
        PLUS_LIGHT("plus_light", false),
        PLUS_DARK("plus_dark", true),
        MODERN_LIGHT("modern_light", false),
        MODERN_DARK("modern_dark", true),
        // Not one of the picker's four: the All-in-one promotion switches to it.
        ALL_IN_ONE("all_in_one", false);

        /**
         * The theme's own identifier, returned by getName rather than the enum's name().
         */
        private final String themeName;
        private final boolean dark;

        Theme(String themeName, boolean dark) {
            this.themeName = themeName;
            this.dark = dark;
        }

        public String getName() {
            return themeName;
        }

        public boolean isDark() {
            return dark;
        }
    }
}
