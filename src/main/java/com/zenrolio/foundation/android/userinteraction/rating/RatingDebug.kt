/*
 * Gives the debug menu ways to show the rating sheet and to inspect, force or clear the
 * regular-user rating state. Each call builds a new RatingAlgorithm on the application under
 * REGULAR_USER_RATING, so all of them share the same stored counters. The sheet and the message
 * dialog open on whichever activity is current.
 */
@file:JvmName("RatingDebug")

package com.zenrolio.foundation.android.userinteraction.rating

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import com.zenrolio.foundation.android.ApplicationDelegate

/** The debug menu's rating actions, on the regular user rating state and the current activity. */
fun showRatingDialog(recordOutcome: Boolean) {
    // The current activity must be a ComponentActivity, or the cast throws.
    val activity = ApplicationDelegate.getInstance().currentActivity as ComponentActivity
    // Without recordOutcome the storage key is null, so the sheet can be tried repeatedly while
    // the real counters stay as they are.
    launchRatingScreen(activity, ratingConfig(activity, if (recordOutcome) REGULAR_USER_RATING else null))
}

fun debugRatingState(clock: Clock): RatingState = regularUserRating(clock).state()

fun markDebugRequestDue(clock: Clock): RatingState {
    val algorithm = regularUserRating(clock)
    // markDue moves the wait back, so the returned state reports the request as due unless a
    // rating was given or the attempts are used up.
    algorithm.markDue()
    return algorithm.state()
}

fun resetDebugRatingState() {
    // reset does not read the clock, so the system clock is enough here.
    regularUserRating(systemClock).reset()
}

fun showDebugMessage(title: String, message: String) {
    AlertDialog.Builder(ApplicationDelegate.getInstance().currentActivity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

private fun regularUserRating(clock: Clock) =
    RatingAlgorithm(ApplicationDelegate.getInstance(), REGULAR_USER_RATING, clock)
