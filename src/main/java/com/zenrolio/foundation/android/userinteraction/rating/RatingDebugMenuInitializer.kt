/*
 * At app startup, androidx.startup registers four actions in the debug menu's RATING group. Each
 * action calls a rating helper, and three of them pass systemClock or show the resulting state in
 * a debug message.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import com.zenrolio.foundation.android.debug.DebugMenu
import androidx.startup.Initializer

internal class RatingDebugMenuInitializer : Initializer<Unit> {
    /**
     * No dependencies, so App Startup does not wait for any other initializer before calling
     * create.
     */
    override fun dependencies(): List<Nothing> = emptyList()

    override fun create(context: Context) {
        val group = DebugMenu.RATING
        DebugMenu.addAction(
            group,
            "Show rating dialog",
            "Ignores the algorithm, and records neither a show nor an attempt"
        ) {
            // With recordOutcome false, this showing leaves the stored rating state untouched.
            showRatingDialog(recordOutcome = false)
        }
        DebugMenu.addAction(
            group,
            "Rating state",
            "What the algorithm sees, and whether the dialog is due right now"
        ) {
            val state = debugRatingState(clock = systemClock)
            showDebugMessage("Regular User Rating state", state.formatted())
        }
        DebugMenu.addAction(
            group,
            "Make next rating request due",
            "Skip the sessions and days the next attempt is still waiting for"
        ) {
            // Shows the state after the change, so the effect can be checked right away.
            val state = markDebugRequestDue(clock = systemClock)
            showDebugMessage("Regular User Rating state", state.formatted())
        }
        DebugMenu.addAction(
            group,
            "Reset rating state",
            "Forget every shown dialog, attempt and rating"
        ) {
            resetDebugRatingState()
        }
    }
}
