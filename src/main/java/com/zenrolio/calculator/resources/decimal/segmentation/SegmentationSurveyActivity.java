/*
 * Hosts the segmentation survey in one fragment container, themed from the app config. On a fresh
 * start it reads a start screen index from the intent and adds the matching fragments. When
 * transitions are enabled it fades the container in over 600 ms, and finish runs the reverse fade
 * once before really finishing. Companion.start builds the launching intent and turns off the
 * window transition, so the container fade is the visible effect.
 */
package com.zenrolio.calculator.resources.decimal.segmentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolio.calculator.decimal.R;

import unnamed.AppComponentHolder;
import unnamed.AppSettings;
import unnamed.ConstructorMarker;
import unnamed.DeferredAction;
import unnamed.EdgeToEdgeActivity;
import unnamed.SecondaryScreen;
import unnamed.StartScreen;
import unnamed.SurveyBackCallback;
import unnamed.SurveyFragment;
import kotlin.NoWhenBranchMatchedException;

public final class SegmentationSurveyActivity extends EdgeToEdgeActivity implements SecondaryScreen {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by the first animated finish, so any later finish call, such as one made after the fade,
     * goes straight to super.finish() instead of restarting the fade.
     */
    public boolean endAnimationStarted;

    public SegmentationSurveyActivity() {
        super(R.layout.activity_segmentation_survey);
    }

    @Override
    public final void setupSystemBars() {
        // Both colours are 0, so the bars are transparent; the theme flag only picks the style.
        SystemBarStyle barStyle = isDarkTheme()
                ? SystemBarStyle.dark(0)
                : SystemBarStyle.light(0, 0);

        // When the portrait resource flag is true, the status bar uses the dark style whatever the
        // theme, while the navigation bar keeps the theme-based style.
        SystemBarStyle statusBarStyle = getResources().getBoolean(R.bool.segmentation_survey_is_portrait) ?
                SystemBarStyle.dark(0) : barStyle;

        EdgeToEdge.enable(this, statusBarStyle, barStyle);
    }

    @Override
    public final boolean isDarkTheme() {
        return ((AppComponentHolder) getApplication()).getAppConfig().darkTheme;
    }

    @Override
    public final void finish() {
        if (AppSettings.transitionsEnabled && !endAnimationStarted) {
            endAnimationStarted = true;
            View fragmentContainer = findViewById(R.id.fragment_container);

            fragmentContainer.animate()
                    .setDuration(600)
                    .setInterpolator(new DecelerateInterpolator())
                    .alpha(0.0f)
                    .withEndAction(new DeferredAction(this, 16))
                    .start();
        } else {
            super.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int themeResId;

        AppComponentHolder appContainer = (AppComponentHolder) getApplication();
        int ordinal = appContainer.getAppConfig().themeStyle.ordinal();
        // The theme must be set before super.onCreate so the layout inflates with it; a themeStyle
        // ordinal above 2 throws.
        if (ordinal == 0) {
            themeResId = R.style.Theme_CalculatorPlus_Classic_SegmentationSurvey;
        } else if (ordinal == 1) {
            themeResId = R.style.Theme_CalculatorPlus_Modern_SegmentationSurvey;
        } else if (ordinal == 2) {
            themeResId = R.style.Theme_CalculatorPlus_AllInOne_SegmentationSurvey;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        setTheme(themeResId);

        super.onCreate(savedInstanceState);

        // Runs only on a fresh start: after recreation the fragment manager restores the
        // fragments, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // A missing extra gives 0, the first StartScreen entry.
            int startStep = getIntent().getIntExtra("extra.start_screen", 0);
            StartScreen screen = StartScreen.entries.get(startStep);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            int screenOrdinal = screen.ordinal();
            // Ordinal 0 adds the welcome-back fragment with its animation not autostarted, then
            // the survey fragment, both in the same container; the survey is added last, so it
            // sits above.
            if (screenOrdinal == 0) {
                Fragment welcomeBackFragment = new WelcomeBackFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("extra.autostart_animation", false);
                welcomeBackFragment.setArguments(arguments);
                transaction.add(R.id.fragment_container, welcomeBackFragment, "fragment.welcome_back");

                SurveyFragment surveyFragment = new SurveyFragment();
                transaction.add(R.id.fragment_container, surveyFragment, "fragment.survey");
            } else if (screenOrdinal == 1) {
                Fragment welcomeBackFragment = new WelcomeBackFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("extra.autostart_animation", true);
                welcomeBackFragment.setArguments(arguments);
                // Ordinal 1 shows only the welcome-back fragment, replacing anything in the
                // container, with its animation autostarted.
                transaction.replace(R.id.fragment_container, welcomeBackFragment, "fragment.welcome_back");
            } else {
                throw new NoWhenBranchMatchedException();
            }

            transaction.commit();

            if (AppSettings.transitionsEnabled) {
                View fragmentContainer = findViewById(R.id.fragment_container);
                // Alpha is zeroed before animating so the first frame is not drawn fully opaque.
                fragmentContainer.setAlpha(0.0f);

                fragmentContainer.animate()
                        .setDuration(600)
                        .setInterpolator(new DecelerateInterpolator())
                        .alpha(1.0f)
                        .start();
            }
        }

        // Registered on every create, including recreations, because back callbacks are not
        // restored from saved state.
        getBackDispatcher().addCallback(this, new SurveyBackCallback(true));
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public static void startDefault(Companion companion, Activity activity) {
            // Passes null, so no extra is written and the activity opens on StartScreen ordinal 0.
            start(activity, null);
        }

        public static void start(Activity activity, StartScreen startScreen) {
            Intent intent = new Intent(activity, SegmentationSurveyActivity.class);
            if (startScreen != null) {
                intent.putExtra("extra.start_screen", startScreen.ordinal());
            }
            activity.startActivity(intent);
            // Zero animation resources suppress the window transition, leaving the container fade
            // in onCreate as the only entry effect when transitions are enabled.
            activity.overridePendingTransition(0, 0);
        }
    }
}
