/*
 * Shows a themed screen of numbered steps for adding a home-screen widget, with a button that, on
 * API 26 and above, asks the launcher to pin the converter widget. onCreate picks the style from
 * an intent extra and attaches this screen to the application delegate if none is attached yet. It
 * then fills the step grid from a string array. Every close that goes through finish reports
 * RESULT_OK to the caller.
 */
package com.zenrolio.calculator.droidphone.widget

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase
import com.zenrolio.calculator.droidphone.calculatorplusresources.R
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.BaseActivity
import config.AppConfig
import screens.ScreenMarker
import unnamed.WidgetPinning
import unnamed.WidgetType

class WidgetTutorialActivity : BaseActivity(), ScreenMarker {

    private val config by lazy {
        ApplicationDelegateBase.getInstance().container.resolve(AppConfig::class.java) as AppConfig
    }

    val layoutId = R.layout.activity_widget_tutorial

    /**
     * Whether the screen closes from the toolbar or the add button, the caller receives RESULT_OK
     * with an empty Intent.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra or a null intent falls back to "calculator_plus". Unknown names get the
        // light style, so "darkulator_plus" gives the dark style and "xyz" gives the light one.
        val theme = when (intent?.getStringExtra(EXTRA_THEME) ?: "calculator_plus") {
            "material_light" -> R.style.WidgetTutorialLightTheme
            "material_dark" -> R.style.WidgetTutorialDarkTheme
            "calculator_plus" -> R.style.WidgetTutorialLightTheme
            "darkulator_plus" -> R.style.WidgetTutorialDarkTheme
            else -> R.style.WidgetTutorialLightTheme
        }
        // Applied before super.onCreate and setContentView so the window and layout pick up the
        // tutorial style.
        setTheme(theme)
        super.onCreate(savedInstanceState)

        // The cast throws if the application delegate is not a CalculatorApplicationDelegateBase.
        // attachActivity runs only when no activity is attached, so an existing attachment is
        // kept.
        val applicationDelegate = ApplicationDelegateBase.getInstance() as CalculatorApplicationDelegateBase
        if (!applicationDelegate.activityAttached) {
            applicationDelegate.attachActivity(this)
        }
        setContentView(layoutId)

        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }

        val stepsContainer = findViewById<GridLayout>(R.id.steps_container)!!
        val steps = resources.getStringArray(R.array.widget_tutorial_steps)
        val inflater = LayoutInflater.from(this)
        var stepNumber = 0
        // Each step adds a number cell and a text cell to the grid
        for (step in steps) {
            // Numbering starts at 1. Three array entries produce the cells 1, text, 2, text, 3,
            // text, with each number passed through how_to_add_widget_step_format.
            stepNumber++
            val numberView = inflater.inflate(R.layout.view_widget_tutorial_step, stepsContainer, false) as TextView
            numberView.text = getString(R.string.how_to_add_widget_step_format, stepNumber)
            stepsContainer.addView(numberView)

            val stepTextView = inflater.inflate(R.layout.view_widget_tutorial_step, stepsContainer, false) as TextView
            stepTextView.text = step
            stepTextView.width = 0
            stepsContainer.addView(stepTextView)
        }

        val addButton = findViewById<Button>(R.id.add_widget_button)!!
        // Below API 26 the button is hidden. On 26 and above it asks the launcher to pin the
        // converter widget, then closes the screen through finish.
        if (Build.VERSION.SDK_INT >= 26) {
            addButton.setOnClickListener {
                // finish runs right after the pin request, so the screen closes without waiting
                // for the launcher's answer.
                WidgetPinning.requestPin(this, WidgetType.CONVERTER)
                finish()
            }
        } else {
            addButton.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Intent extra key holding the theme name that onCreate reads.
         */
        private const val EXTRA_THEME = "EXTRA_THEME"
    }
}
