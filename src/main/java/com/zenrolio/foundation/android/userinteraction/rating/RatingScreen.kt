/*
 * Shows a five-star rating dialog that slides up from the bottom of a transparent window, and
 * reports whether the user confirmed a rating. The caller starts it through RatingContract, which
 * puts a RatingConfig into the intent; the activity reads that config lazily and uses it for
 * theme, orientation, preselection and the view model's storage key. A star tap goes through
 * onStarClicked, which stores the selection in selectedStar, tints the stars, picks a face and
 * text, and animates a ConstraintSet change. The confirm button records the rating and sets
 * RESULT_OK. Back and touch-outside only slide the dialog away, and both exits go through
 * animateOut.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import animation.awaitAnimationEnd
import animation.createSpringAnimation
import animation.doOnAnimationEnd
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityRatingBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import diagnostics.errorLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import rating.RatingConfig
import rating.RatingViewModel
import statusbar.StatusBarController
import theming.attr
import transitions.RatingTransition

class RatingScreen : BaseActivity(R.layout.activity_rating) {
    /**
     * Binds the first child of the content frame, so the first access must come after the layout
     * has been set, which in this class is after super.onCreate.
     */
    private val binding: ActivityRatingBinding by lazy {
        ActivityRatingBinding.bind(ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0))
    }
    private val positiveColor: Int by lazy {
        ContextCompat.getColor(this, R.color.redist_rating_positive)
    }
    private val negativeColor: Int by lazy {
        ContextCompat.getColor(this, R.color.redist_rating_negative)
    }
    private val primaryTextColor: Int by lazy {
        ContextCompat.getColor(this, R.color.redist_text_primary)
    }
    /**
     * Throws IllegalStateException when the extra is absent. The onCreate guard only catches that
     * case on API 23.
     */
    private val config: RatingConfig by lazy {
        check(intent.hasExtra(KEY_CONFIG)) { "Intent does not contain a value with the key: $KEY_CONFIG." }
        IntentCompat.getParcelableExtra(intent, KEY_CONFIG, Parcelable::class.java) as RatingConfig
    }
    /**
     * A plain lazy instance, so each activity object, including one recreated after rotation, gets
     * a new view model.
     */
    private val viewModel: RatingViewModel by lazy {
        RatingViewModel(config.storageKey)
    }
    private val statusBarController = StatusBarController(this)
    /**
     * -1 means no star chosen yet. Values 1 to 5 match the keys of faceStates.
     */
    private var selectedStar = -1
    private var fireworksJob: Job? = null

    private val faceStates = mapOf(
        1 to FaceState(R.drawable.rating_face_angry, R.string.rating_1_star),
        2 to FaceState(R.drawable.rating_face_sad, R.string.rating_2_star),
        3 to FaceState(R.drawable.rating_face_confused, R.string.rating_3_star),
        4 to FaceState(R.drawable.rating_face_happy, R.string.rating_4_star),
        5 to FaceState(R.drawable.rating_face_in_love, R.string.rating_5_star)
    )

    /**
     * Stars 1 and 2 use the negative color and 3 to 5 the positive one. For example, selectedStar
     * 2 gives negativeColor and 4 gives positiveColor.
     */
    private val ratingColor get() = if (selectedStar < 3) negativeColor else positiveColor

    /**
     * Rebuilt on each read, in left-to-right order, so indexOf on it maps star1 to 0 and star5 to
     * 4.
     */
    private val starViews: List<ImageView> get() = listOf(
        binding.star1, binding.star2, binding.star3, binding.star4, binding.star5
    )

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 23 a missing config is logged and the activity closes before any config access.
        // super.onCreate still runs first, because an activity must call it before returning.
        if (Build.VERSION.SDK_INT == 23 && !intent.hasExtra(KEY_CONFIG)) {
            val exception = IllegalStateException("No rating config in intent")
            errorLogger.logError("RD-1251", exception)
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // The portrait lock is applied on every API level except 26.
        if (Build.VERSION.SDK_INT != 26 && config.isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Night mode and theme are set before super.onCreate so the inflated layout uses them.
        delegate.localNightMode = if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        setTheme(config.themeResId)

        super.onCreate(savedInstanceState)

        statusBarController.configure(config.lightStatusBar, config.lightNavigationBar)
        // Counted once per screen, not again when the activity is recreated.
        if (savedInstanceState == null) {
            viewModel.onShown()
        }

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside the dialog takes the same animated exit as back, without setting a
        // result.
        binding.touchOutside.setOnClickListener { onBackPressed() }

        // With five stars preselected, the stars get no click listeners, so the selection stays
        // fixed at 5.
        if (!config.fiveStarsPreselected) {
            starViews.forEach { imageView ->
                imageView.setOnClickListener { onStarClicked(it) }
            }
        }

        // Only the top corners of the dialog background are rounded
        val cornerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics)
        binding.background.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                .build()
        ).also {
            it.setFillColor(ColorStateList.valueOf(this.attr(R.attr.colorSurface)))
        }

        val star5 = binding.star5
        // If star5 already has a valid layout, the fireworks are sized at once; otherwise sizing
        // waits for its first layout. Either way they become 2.5 times the star, so a 48 px star
        // gives 120 px fireworks.
        if (ViewCompat.isLaidOut(star5) && !star5.isLayoutRequested) {
            binding.fireworks.updateLayoutParams {
                width = (star5.width * 2.5f).toInt()
                height = (star5.height * 2.5f).toInt()
            }
        } else {
            star5.doOnLayout {
                binding.fireworks.updateLayoutParams {
                    width = (star5.width * 2.5f).toInt()
                    height = (star5.height * 2.5f).toInt()
                }
            }
        }

        // RESULT_OK is set only here. parseResult turns it into true, and every other exit leaves
        // the default cancelled result, which becomes false.
        binding.button.setOnClickListener {
            viewModel.onRated(selectedStar)
            setResult(RESULT_OK)
            animateOut()
        }

        with(binding.root) {
            // The listener removes itself on the first layout pass, so the slide-in runs once. The
            // dialog starts shifted down by the background's height and springs to 0.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Slide the dialog in from below its own height
                    translationY = binding.background.height.toFloat()
                    createSpringAnimation(binding.root, DynamicAnimation.TRANSLATION_Y).animateToFinalPosition(0f)
                }
            })
        }

        if (config.fiveStarsPreselected) {
            // Posted so the simulated tap runs after the views are attached and the click path has
            // been set up.
            binding.star5.post {
                onStarClicked(binding.star5)
            }
        }
    }

    /**
     * Springs the root down by the background's height. finish only runs once the spring ends, and
     * overridePendingTransition(0, 0) stops a second window animation from playing on top.
     */
    private fun animateOut() {
        val height = binding.background.height.toFloat()
        val animation = createSpringAnimation(binding.root, DynamicAnimation.TRANSLATION_Y)
        doOnAnimationEnd(animation) {
            finish()
            overridePendingTransition(0, 0)
        }
        animation.animateToFinalPosition(height)
    }

    private fun onStarClicked(view: View) {
        // Converts the view's list position to a 1-based star number. Tapping the star already
        // selected returns early, so no animation or fireworks repeat.
        val starIndex = starViews.indexOf(view) + 1
        if (selectedStar == starIndex) {
            return
        }

        selectedStar = starIndex
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        // Visibility codes follow View constants: 4 is INVISIBLE, 0 is VISIBLE and 8 is GONE. The
        // intro is hidden and the face, text and button are shown.
        constraintSet.setVisibility(R.id.intro_star, 4)
        constraintSet.setVisibility(R.id.rate_text, 4)
        constraintSet.setVisibility(R.id.face_text, 0)
        constraintSet.setVisibility(R.id.face_image, 0)
        constraintSet.setVisibility(R.id.button, 0)

        // Stars up to the selection are tinted in a posted call, while the stars after it are
        // cleared at once. Going from 5 to 2, for example, stars 1 and 2 turn negative and stars 3
        // to 5 lose their tint.
        for (imageView in starViews.take(selectedStar)) {
            imageView.post {
                imageView.setColorFilter(ratingColor)
            }
        }

        starViews.forEachIndexed { index, imageView ->
            if (index >= selectedStar) {
                imageView.clearColorFilter()
            }
        }

        // Fireworks play only for a user-picked five, not a preselected one, and not while an
        // earlier run is still active.
        if (selectedStar == 5 && !config.fiveStarsPreselected && (fireworksJob?.isActive != true)) {
            fireworksJob = lifecycleScope.launch {
                // Waits a frame, so that the constraint set applied below, which still has the
                // fireworks hidden, does not hide them again.
                awaitFrame()
                // Shown for one animation run and then set back to invisible.
                binding.fireworks.visibility = View.VISIBLE
                binding.fireworks.playAnimation()
                binding.fireworks.awaitAnimationEnd()
                binding.fireworks.visibility = View.INVISIBLE
            }
        }

        if (!config.fiveStarsPreselected) {
            binding.faceImage.setImageResource(faceStates.getValue(selectedStar).faceRes)
        } else {
            binding.faceImage.setImageResource(R.drawable.rating_face_in_love)
        }

        if (config.fiveStarsPreselected) {
            // Finds string annotations with key color and value colorAccent and colors each
            // annotated range with the theme accent. It then joins the result, a line break and
            // the give-five-stars text.
            val spannable = SpannableString(getText(R.string.feedback_we_love_you_too))
            val annotations = spannable.getSpans(0, spannable.length, Annotation::class.java)
            val coloredText = SpannableString(spannable)
            annotations.forEach { annotation ->
                if ((annotation.key == "color") && (annotation.value == "colorAccent")) {
                    coloredText.setSpan(
                        ForegroundColorSpan(attr(R.attr.colorAccent)),
                        spannable.getSpanStart(annotation),
                        spannable.getSpanEnd(annotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.fiveStarText.text = TextUtils.concat(coloredText, "\n", getString(R.string.rating_give_five_stars))
        } else {
            binding.faceText.setText(faceStates.getValue(selectedStar).faceTextRes)
        }

        // Only ratings 1 and 2 color the face text, which is then always the negative color; every
        // other rating uses the primary text color.
        binding.faceText.setTextColor(if (selectedStar >= 1 && selectedStar <= 2) ratingColor else primaryTextColor)

        if (config.fiveStarsPreselected) {
            // This overrides the earlier VISIBLE for face_text, so in preselected mode only
            // five_star_text shows.
            constraintSet.setVisibility(R.id.face_text, 8)
            constraintSet.setVisibility(R.id.five_star_text, 0)
        }

        constraintSet.applyTo(binding.root)

        // RatingTransition animates the layout changes from this tap.
        val transition = RatingTransition()
        TransitionManager.beginDelayedTransition(binding.root, transition)
    }

    override fun onBackPressed() {
        animateOut()
    }

    class RatingContract : ActivityResultContract<RatingConfig, Boolean>() {

        /**
         * useClassicScreen picks this activity or EmpowerRatingScreen. Both receive the config
         * under the same key.
         */
        override fun createIntent(context: Context, input: RatingConfig): Intent {
            return if (input.useClassicScreen) {
                Intent(null, null, context, RatingScreen::class.java).apply {
                    putExtra(KEY_CONFIG, input)
                }
            } else {
                Intent(null, null, context, EmpowerRatingScreen::class.java).apply {
                    putExtra(KEY_CONFIG, input)
                }
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return (resultCode == Activity.RESULT_OK)
        }
    }

    private data class FaceState(
        val faceRes: Int,
        val faceTextRes: Int
    )

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
    }
}
