/*
 * Shows a translucent rating sheet whose config arrives in the starting intent. It sets the night
 * mode and theme before the views are created, then animates the five stars in. Tapping a star
 * tints that star and every star before it, and reveals the rate button. The rate button reports
 * the chosen count to the view model before finishing.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import kotlinx.coroutines.launch
import rating.RatingConfig
import rating.RatingViewModel

/**
 * The newer rating sheet: five stars that light up one after another, then the user's pick. Like
 * RatingScreen, only the rate button gives RESULT_OK; a tap outside or back leave the default.
 */
class EmpowerRatingScreen : BaseActivity(R.layout.activity_rating_empower) {
    /**
     * The config is read lazily on first use, which is in onCreate. Starting the screen without
     * the extra throws IllegalStateException with this message.
     */
    private val config: RatingConfig by lazy {
        checkNotNull(IntentCompat.getParcelableExtra(intent, KEY_CONFIG, RatingConfig::class.java)) {
            "Intent does not contain a value with the key: $KEY_CONFIG."
        }
    }
    private val viewModel: RatingViewModel by lazy { RatingViewModel(config.storageKey) }
    private val stars: List<StarView> by lazy {
        listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { ActivityCompat.requireViewById<StarView>(this, it) }
    }
    /**
     * The number of lit stars: 0 before any tap, then 1 to 5.
     */
    private var selectedStar = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate, so they apply from the start.
        delegate.localNightMode = if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        setTheme(config.themeResId)
        super.onCreate(savedInstanceState)
        // A transparent window background lets the screen below show around the sheet.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The show is reported only on a fresh start, so a recreated activity, for example after a
        // rotation, does not report a second show.
        if (savedInstanceState == null) {
            viewModel.onShown()
        }

        ActivityCompat.requireViewById<View>(this, R.id.touch_outside).setOnClickListener { finish() }
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { onStarClicked(index + 1) }
            // Each star runs its intro in the activity's lifecycle scope, which cancels it if the
            // activity is destroyed, and the star receives its own index.
            lifecycleScope.launch { star.animateStarIntro(index) }
        }
        ActivityCompat.requireViewById<View>(this, R.id.button).setOnClickListener {
            // The count from the last tapped star is what gets reported.
            viewModel.onRated(selectedStar)
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Example: tapping the third star passes 3, which tints indices 0 to 2 and clears indices 3
     * and 4.
     */
    private fun onStarClicked(star: Int) {
        selectedStar = star
        val color = ContextCompat.getColor(this, R.color.redist_rating_empower_positive)
        stars.forEachIndexed { index, view ->
            view.setColorFilter(if (index < star) color else Color.TRANSPARENT)
        }
        ActivityCompat.requireViewById<View>(this, R.id.button).visibility = View.VISIBLE
    }

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
    }
}
