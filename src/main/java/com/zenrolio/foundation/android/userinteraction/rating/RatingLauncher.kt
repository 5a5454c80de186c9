/*
 * Builds the rating screen's config from the current day or night mode, and starts the screen for
 * a result. When the user rates, it opens the store page. The result launcher is registered on the
 * fly and removed as soon as the result arrives.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.zenrolio.foundation.android.userinteraction.R
import rating.RatingConfig

/**
 * The rating sheet's config: the classic screen in the translucent rating theme, dark when the
 * context is in night mode. The outcome is recorded under the storage key; null records nothing.
 */
fun ratingConfig(context: Context, storageKey: String?): RatingConfig {
    // uiMode carries several flags, and masking keeps only the night bits, so night is true only
    // for UI_MODE_NIGHT_YES.
    val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    return RatingConfig(
        storageKey = storageKey,
        themeResId = R.style.Theme_CalculatorPlus_Rating,
        isDarkTheme = night,
        isPortraitOnly = false,
        lightStatusBar = !night,
        lightNavigationBar = !night,
        fiveStarsPreselected = false,
        useClassicScreen = true
    )
}

/**
 * Opens the rating screen through RatingScreen.RatingContract. When the user presses the rate
 * button, the app's page in the store is opened: the store is another app, reached by an Intent.
 */
fun launchRatingScreen(activity: ComponentActivity, config: RatingConfig) {
    // The launcher is declared before the call so the callback can refer to it. The callback runs
    // only later, after the assignment.
    var launcher: ActivityResultLauncher<RatingConfig>? = null
    // Registering on the registry directly, rather than with registerForActivityResult, allows a
    // launch at any time. Such a launcher is not tied to the lifecycle, so the callback
    // unregisters it first, which frees the key for the next launch.
    launcher = activity.activityResultRegistry.register(KEY_RATING_RESULT, RatingScreen.RatingContract()) { rated ->
        launcher?.unregister()
        // Only a positive result opens the store; closing the sheet in any other way does nothing
        // more.
        if (rated) {
            activity.startActivity(storeIntent(activity))
        }
    }
    launcher.launch(config)
}

/** The app's page in the store. */
fun storeIntent(context: Context): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))

private const val KEY_RATING_RESULT = "rating_screen"
