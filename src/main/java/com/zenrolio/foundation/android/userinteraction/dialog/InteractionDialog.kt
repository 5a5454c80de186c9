/*
 * An activity reads an InteractionDialogConfig from its start intent, fills the sheet's views from
 * it and hides the parts the config leaves out. The buttons report to the config's listener and
 * set a result before finishing. Every way out goes through finish, which sends CLOSED once.
 * Callers start it through show, which skips the open animation, or through ResultContract, which
 * decodes the pressed button's name.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.zenrolio.foundation.android.userinteraction.R
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityBottomSheetBinding
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import unnamed.DialogAction
import unnamed.InteractionDialogConfig

/**
 * A sheet over the screen that opened it: picture, title, message and up to two buttons. Its
 * listener hears it shown, each button and its closing; a promotion starts with confetti. Started
 * through ResultContract, it answers the button pressed (none when closed otherwise).
 */
class InteractionDialog : AppCompatActivity() {
    enum class Result { PRIMARY, SECONDARY }

    private lateinit var config: InteractionDialogConfig
    /**
     * Guards CLOSED so it is sent only once, even if finish is called again.
     */
    private var closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        config = intent.getSerializableExtra(EXTRA_CONFIG) as InteractionDialogConfig
        if (config.theme != 0) setTheme(config.theme)
        // The theme changes come before super.onCreate, which builds the window from the theme;
        // the forced window style wins over the config's theme where they overlap.
        theme.applyStyle(R.style.Theme_InteractionDialog_Window, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_sheet)
        // The layout's root is the single child of the content frame.
        val binding = ActivityBottomSheetBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        binding.title.text = config.title
        binding.message.text = config.message
        binding.message.visibility = if (config.message == null) View.GONE else View.VISIBLE
        config.image?.let { binding.image.setImageResource(it.resId) } ?: run { binding.image.visibility = View.GONE }
        // A button left out of the config stays hidden, so its result can never come back.
        config.primaryButton?.let { binding.primaryButton.text = it.resolve(this) } ?: run { binding.primaryButton.visibility = View.GONE }
        config.secondaryButton?.let { binding.secondaryButton.text = it.resolve(this) } ?: run { binding.secondaryButton.visibility = View.GONE }
        // As a sheet it has a toolbar with a close button; as a dialog only its buttons and the
        // touch outside close it.
        binding.toolbar.visibility = if (config.asDialog) View.GONE else View.VISIBLE
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.touchOutside.setOnClickListener { finish() }
        binding.primaryButton.setOnClickListener { answer(Result.PRIMARY) }
        binding.secondaryButton.setOnClickListener { answer(Result.SECONDARY) }

        // Runs only on first creation: a recreated activity neither sends SHOWN again nor replays
        // the confetti.
        if (savedInstanceState == null) {
            config.listener?.onAction(DialogAction.SHOWN)
            if (config.promotion) {
                // Posted so the view already has its width. The particles start 50 px above the
                // top, spanning from 50 px left of the view to 50 px past its right edge.
                binding.konfetti.post {
                    binding.konfetti.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Square, Shape.Circle)
                        .addSizes(Size(12))
                        .setPosition(-50f, binding.konfetti.width + 50f, -50f, -50f)
                        .streamFor(300, 1500L)
                }
            }
        }
    }

    private fun answer(result: Result) {
        // The listener hears the button first, and finish then adds CLOSED.
        config.listener?.onAction(if (result == Result.PRIMARY) DialogAction.PRIMARY else DialogAction.SECONDARY)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result.name))
        finish()
    }

    override fun finish() {
        if (!closed) {
            closed = true
            config.listener?.onAction(DialogAction.CLOSED)
        }
        super.finish()
        // No exit animation, matching show.
        overridePendingTransition(0, 0)
    }

    class ResultContract : ActivityResultContract<InteractionDialogConfig, Result?>() {
        override fun createIntent(context: Context, input: InteractionDialogConfig) = intentFor(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Result? =
            if (resultCode == RESULT_OK) intent?.getStringExtra(EXTRA_RESULT)?.let { Result.valueOf(it) } else null
    }

    companion object {
        const val EXTRA_CONFIG = "extra.config"
        const val EXTRA_RESULT = "extra.result"

        fun intentFor(context: Context, config: InteractionDialogConfig): Intent =
            Intent(context, InteractionDialog::class.java).putExtra(EXTRA_CONFIG, config)

        @JvmStatic
        fun show(activity: Activity, config: InteractionDialogConfig) {
            activity.startActivity(intentFor(activity, config))
            activity.overridePendingTransition(0, 0)
        }
    }
}
