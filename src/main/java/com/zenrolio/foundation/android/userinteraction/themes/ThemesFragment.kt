/*
 * Shows four theme previews and lets the user pick one. Each pick moves a spring between 0 and
 * 100, in one direction or the other. On every frame the spring position becomes a 0..1 fraction,
 * which blends the label, border and text colors from the theme being left (currentTheme) to the
 * newly selected one. Layout inflation uses a light or dark style chosen from the theme the screen
 * starts in. Every selection is reported both to a hosting ThemesActivity and as a fragment
 * result. The selected and previous views are set in onViewCreated, before any click or frame
 * reads them.
 */
package com.zenrolio.foundation.android.userinteraction.themes

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.ArgbEvaluator
import androidx.core.os.bundleOf
import androidx.dynamicanimation.animation.SpringForce
import androidx.dynamicanimation.animation.springAnimationOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.android.ktx.arguments.argument
import com.zenrolio.android.ktx.util.lazyValue
import com.zenrolio.android.ktx.viewbinding.binder.fragment.FragmentViewBinder
import com.zenrolio.android.ktx.viewbinding.viewBinding
import com.zenrolio.foundation.android.ApplicationDelegate as ApplicationDelegateBase
import com.zenrolio.foundation.android.feedback.PrimaryFeedback
import com.zenrolio.foundation.android.feedback.SecondaryFeedback
import com.zenrolio.foundation.android.userinteraction.themes.databinding.FragmentThemesBinding
import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity.Theme
import core.base.common.feedback.SelectionFeedback

class ThemesFragment : Fragment(R.layout.fragment_themes) {

    private val binding by viewBinding(FragmentViewBinder(FragmentThemesBinding::class.java)::bind)
    /**
     * Built on first use, and requireContext needs the fragment attached by then.
     */
    private val colors by lazyValue { ThemeColors(requireContext()) }
    // Read from the current view each time, so a recreated view gets the listeners and colors.
    private val previewViews get() = listOf(binding.plusLight, binding.plusDark, binding.modernLight, binding.modernDark)
    private val textViews get() = listOf(binding.title)
    private val promo = PrimaryFeedback()
    private val secondaryPromo = SecondaryFeedback()
    private val preferences = ApplicationDelegateBase.getInstance().getApplicationSettings()
    private var input: ChangeThemeInput by argument()

    /**
     * The setter feeds each frame to updateProgress, and the getter returns progress, so a new run
     * starts from wherever the last one stopped.
     */
    private val springAnimation = springAnimationOf(
        { value -> updateProgress(value) },
        { progress }
    ).apply {
        // A damping ratio of 1 means no overshoot, so progress stays within 0..100 and the derived
        // fraction stays within 0..1.
        if (spring == null) {
            setSpring(SpringForce())
        }
        spring.setDampingRatio(1f)
        spring.setStiffness(500f)
    }
    private val argbEvaluator = ArgbEvaluator.getInstance()
    private var listener: ThemeChangeListener? = null
    private var currentTheme: Theme = Theme.PLUS_LIGHT
    private lateinit var screenTheme: Theme
    private lateinit var selectedThemeView: ThemePreview
    private lateinit var prevSelectedThemeView: ThemePreview
    private var progress = 0f
    private var reversed = false

    init {
        // Each new view lifecycle gets its own observer, so the spring is stopped when a view is
        // destroyed and no later frame reaches its bindings.
        viewLifecycleOwnerLiveData.observe(this) {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    springAnimation.cancel()
                }

                override fun onCreate(owner: LifecycleOwner) = Unit
                override fun onStart(owner: LifecycleOwner) = Unit
                override fun onResume(owner: LifecycleOwner) = Unit
                override fun onPause(owner: LifecycleOwner) = Unit
                override fun onStop(owner: LifecycleOwner) = Unit
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After recreation the last selection wins over the argument, so the screen is styled by
        // what the user picked.
        screenTheme = savedInstanceState?.let { it.getSerializable(KEY_SELECTED_THEME) as Theme } ?: input.theme
        // The theme being left starts as the screen's own, so the first published previous theme is right.
        currentTheme = screenTheme
        val themeId = if (screenTheme.isDark) input.themeStyles.dark else input.themeStyles.light
        val themeWrapper = ContextThemeWrapper(requireContext(), themeId)
        val localInflater = LayoutInflater.from(themeWrapper)

        // Inflating through the wrapped inflater makes the layout resolve its theme attributes
        // against the chosen light or dark style.
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The theme saved here comes from the selected view, and onCreateView reads it back on
        // recreation.
        outState.putSerializable(KEY_SELECTED_THEME, getSelectedTheme())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ALL_IN_ONE has no preview of its own, so it highlights plusLight, and getSelectedTheme
        // then reports PLUS_LIGHT.
        selectedThemeView = when (screenTheme) {
            Theme.PLUS_LIGHT -> binding.plusLight
            Theme.PLUS_DARK -> binding.plusDark
            Theme.MODERN_LIGHT -> binding.modernLight
            Theme.MODERN_DARK -> binding.modernDark
            Theme.ALL_IN_ONE -> binding.plusLight
        }
        // Starting with previous equal to selected leaves no second preview marked as the one
        // being left.
        prevSelectedThemeView = selectedThemeView

        if (input.primaryFeedbackEnabled) {
            promo.prepare()
            promo.enable()
        }

        if (input.secondaryFeedbackEnabled) {
            secondaryPromo.prepare()
            secondaryPromo.enable()
        }

        // Each tap plays any enabled feedback, switches the selection and records in settings that
        // the user changed the theme.
        for (preview in previewViews) {
            preview.setOnClickListener {
                promo.play(SelectionFeedback::class.java)
                secondaryPromo.play()
                selectTheme(it as ThemePreview)
                preferences.setBoolean(KEY_THEMES_CHANGED_BY_USER, true)
            }
        }

        with(binding) {
            plusLight.setImageResource(input.previewImages.plusLight)
            plusDark.setImageResource(input.previewImages.plusDark)
            modernLight.setImageResource(input.previewImages.modernLight)
            modernDark.setImageResource(input.previewImages.modernDark)
        }

        publishResult()
        // With reversed false and progress 0 the fraction is 1, so everything is painted fully in
        // the selected theme, also on a view made again after an odd number of taps.
        reversed = false
        updateProgress(0f)
    }

    fun setListener(listener: ThemeChangeListener?) {
        this.listener = listener
    }

    private fun selectTheme(preview: ThemePreview) {
        // Tapping the preview that is already selected publishes nothing and starts no animation.
        if (selectedThemeView != preview) {
            // The outgoing theme must be captured before selectedThemeView changes, because
            // getSelectedTheme reads that view.
            currentTheme = getSelectedTheme()
            prevSelectedThemeView = selectedThemeView
            selectedThemeView = preview
            publishResult()
            toggleAnimation()
        }
    }

    private fun toggleAnimation() {
        // The first tap sets reversed to true and runs 0→100, giving progress/100 = 0→1. The
        // second runs 100→0, giving 1 − progress/100 = 0→1. If a tap lands mid-run at 40, the
        // fraction jumps from 0.4 to 0.6 and then rises to 1.
        reversed = !reversed
        springAnimation.animateToFinalPosition(if (reversed) radiusAnimationMaxValue else radiusAnimationMinValue)
    }

    private fun updateProgress(value: Float) {
        progress = value

        // Spring position 0..100 becomes a 0..1 fraction, direction flipped on every toggle
        val animationValue = if (reversed) this.progress / radiusAnimationMaxValue else 1 - this.progress / radiusAnimationMaxValue
        updatePreviews(animationValue)

        // Without color animation only the previews update, and the listener is never told about
        // the transition.
        if (input.animateColors) {
            this.listener?.onThemeTransition(currentTheme, getSelectedTheme(), animationValue)
            updateLabelColors(animationValue)
            updateBorderColors(animationValue)
            updateTextColors(animationValue)
        }
    }

    private fun updatePreviews(animationValue: Float) {
        for (preview in previewViews) {
            preview.updateSelection(
                preview == selectedThemeView,
                preview == prevSelectedThemeView,
                if (input.animateColors) getSelectedTheme().isDark else false,
                if (input.animateColors) currentTheme.isDark else false,
                animationValue
            )
        }
    }

    private fun updateLabelColors(animationValue: Float) {
        val currentColor = colors.run {
            if (currentTheme.isDark) darkLabelColor else lightLabelColor
        }
        val selectedColor = colors.run {
            if (getSelectedTheme().isDark) darkLabelColor else lightLabelColor
        }

        // A fraction of 0 gives the outgoing theme's color and 1 gives the selected theme's; at
        // 0.5 each ARGB channel is halfway.
        val color = argbEvaluator.evaluate(animationValue, currentColor, selectedColor)

        binding.plusThemeLabel.setTextColor(color)
        binding.modernThemeLabel.setTextColor(color)
    }

    private fun updateBorderColors(animationValue: Float) {
        val currentColor = colors.run {
            if (currentTheme.isDark) darkBorderColor else lightBorderColor
        }
        val selectedColor = colors.run {
            if (getSelectedTheme().isDark) darkBorderColor else lightBorderColor
        }

        val color = argbEvaluator.evaluate(animationValue, currentColor, selectedColor)

        // Every preview gets the same blended border color.
        for (preview in previewViews) {
            preview.setBorderColor(color)
        }
    }

    private fun updateTextColors(animationValue: Float) {
        val currentColor = colors.run {
            if (currentTheme.isDark) darkTextColor else lightTextColor
        }
        val selectedColor = colors.run {
            if (getSelectedTheme().isDark) darkTextColor else lightTextColor
        }

        val color = argbEvaluator.evaluate(animationValue, currentColor, selectedColor)

        for (view in textViews) {
            view.setTextColor(color)
        }
    }

    private fun getSelectedTheme(): Theme {
        // Compared by identity with the current bindings; plusLight and any other view fall to
        // PLUS_LIGHT.
        return when (selectedThemeView) {
            binding.plusDark -> Theme.PLUS_DARK
            binding.modernLight -> Theme.MODERN_LIGHT
            binding.modernDark -> Theme.MODERN_DARK
            else -> Theme.PLUS_LIGHT
        }
    }

    /**
     * This is null when the host is some other activity, and then only the fragment result is
     * delivered.
     */
    private fun getThemesActivity(): ThemesActivity? = (activity as? ThemesActivity)

    private fun publishResult() {
        // The hosting activity is notified directly as well as through the fragment result
        getThemesActivity()?.setSelectedTheme(getSelectedTheme())
        getThemesActivity()?.setPreviousTheme(currentTheme)

        // Listeners register under this class's name and receive both the selected and the
        // previous theme.
        setFragmentResult(
            ThemesFragment::class.java.name, bundleOf(
                KEY_SELECTED_THEME to getSelectedTheme(),
                KEY_PREV_THEME to currentTheme,
            )
        )
    }

    /**
     * newInstance writes input through the argument delegate before the fragment is attached;
     * onCreateView and later steps read it from there.
     */
    companion object Factory {
        private const val KEY_SELECTED_THEME = "KEY_SELECTED_THEME"
        private const val KEY_PREV_THEME = "KEY_PREV_THEME"
        private const val KEY_THEMES_CHANGED_BY_USER = "KEY_THEMES_CHANGED_BY_USER"

        /**
         * The spring moves between these bounds, and updateProgress divides by the maximum to get
         * the fraction.
         */
        private const val radiusAnimationMinValue = 0F
        private const val radiusAnimationMaxValue = 100F

        fun newInstance(input: ChangeThemeInput) =
            ThemesFragment().apply {
                this.input = input
            }
    }
}
