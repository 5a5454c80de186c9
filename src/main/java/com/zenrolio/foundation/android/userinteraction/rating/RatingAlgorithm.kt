/*
 * Keeps the rating prompt's counters in the default shared preferences. Each counter is stored
 * under the storage key plus a dot and a field name, so several prompts keep separate histories.
 * state() reads the counters and derives whether a request is due, first recording the current
 * time and session count when no attempt time exists yet. The record methods only write counters,
 * while markDue and reset rewrite the wait so that the next state() call sees the change at once.
 * Time and session count come from the injected Clock and sessions function, which tests replace.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import java.util.concurrent.TimeUnit
import platform.ApplicationServices

/** The time the rating algorithm reads; tests give their own. */
fun interface Clock {
    fun currentTimeMillis(): Long
}

val systemClock = Clock { System.currentTimeMillis() }

/** The storage key of the prompt that asks regular users for a rating. */
const val REGULAR_USER_RATING = "RegularUserRating"

/** What the rating algorithm sees. A rating of 0 means none was given. */
data class RatingState(
    val sessionsWaited: Int,
    val daysWaited: Long,
    val shows: Int,
    val attempts: Int,
    val rating: Int,
    val isDue: Boolean
) {
    /**
     * Debug text that lists each counter against its limit, printing a rating of 0 as none.
     */
    fun formatted(): String =
        "Sessions since last attempt: $sessionsWaited of ${RatingAlgorithm.SESSIONS_BETWEEN_ATTEMPTS}\n" +
            "Days since last attempt: $daysWaited of ${RatingAlgorithm.DAYS_BETWEEN_ATTEMPTS}\n" +
            "Shows: $shows\n" +
            "Attempts: $attempts of ${RatingAlgorithm.MAX_ATTEMPTS}\n" +
            "Rating: ${if (rating == 0) "none" else rating}\n" +
            "Due: ${if (isDue) "yes" else "no"}"
}

/**
 * Decides when to ask for a rating, from the app's preferences under the storage key. The request
 * is due while no rating was given and fewer than MAX_ATTEMPTS attempts were made, once both
 * SESSIONS_BETWEEN_ATTEMPTS sessions (app launches) and DAYS_BETWEEN_ATTEMPTS days have passed
 * since the last attempt, or since the algorithm first saw the app.
 */
class RatingAlgorithm @JvmOverloads constructor(
    context: Context,
    private val storageKey: String,
    private val clock: Clock,
    private val sessions: () -> Int = { ApplicationServices.getInstance().launchCount }
) {
    // Instances that share the app's default preferences and the same storage key read and write
    // the same values.
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun state(): RatingState {
        // Without this first step, the missing attempt time would read as 0 and the days waited
        // would be counted from the epoch.
        startWaitingIfNew()
        val sessionsWaited = sessions() - preferences.getInt(key(ATTEMPT_SESSION), 0)
        // toDays truncates, so 71 hours since the last attempt gives 2 days, still short of 3.
        val daysWaited = TimeUnit.MILLISECONDS.toDays(clock.currentTimeMillis() - preferences.getLong(key(ATTEMPT_TIME), 0))
        val attempts = preferences.getInt(key(ATTEMPTS), 0)
        val rating = preferences.getInt(key(RATING), 0)
        // Example: 12 launches with the last attempt at launch 7 and 3 days ago give 5 sessions
        // and 3 days waited. The request is then due if no rating exists and there have been 0 to
        // 2 attempts.
        val due = rating == 0 && attempts < MAX_ATTEMPTS &&
            sessionsWaited >= SESSIONS_BETWEEN_ATTEMPTS && daysWaited >= DAYS_BETWEEN_ATTEMPTS
        return RatingState(sessionsWaited, daysWaited, preferences.getInt(key(SHOWS), 0), attempts, rating, due)
    }

    fun isDue(): Boolean = state().isDue

    /** An attempt starts the wait for the next one anew. */
    fun recordAttempt() {
        // The count, time and session are written in one edit, so the next wait starts from this
        // moment and this launch.
        preferences.edit()
            .putInt(key(ATTEMPTS), preferences.getInt(key(ATTEMPTS), 0) + 1)
            .putLong(key(ATTEMPT_TIME), clock.currentTimeMillis())
            .putInt(key(ATTEMPT_SESSION), sessions())
            .apply()
    }

    fun recordShow() {
        // Shows appear only in the state and its debug text; the due decision does not use them.
        preferences.edit().putInt(key(SHOWS), preferences.getInt(key(SHOWS), 0) + 1).apply()
    }

    fun recordRating(stars: Int) {
        // Any non-zero value stops further requests, since a request is due only while the rating
        // is 0.
        preferences.edit().putInt(key(RATING), stars).apply()
    }

    /** Moves the last attempt back by the sessions and days the next one waits for. */
    fun markDue() {
        // Example: at launch 20, the attempt is stored as launch 15 and 3 days ago, so state()
        // reports 5 sessions and 3 days waited. The request is due only if no rating exists and
        // fewer than 3 attempts were made.
        preferences.edit()
            .putLong(key(ATTEMPT_TIME), clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(DAYS_BETWEEN_ATTEMPTS))
            .putInt(key(ATTEMPT_SESSION), sessions() - SESSIONS_BETWEEN_ATTEMPTS)
            .apply()
    }

    fun reset() {
        val editor = preferences.edit()
        // With the attempt time removed, the next state() call starts a fresh wait from that
        // moment.
        listOf(SHOWS, ATTEMPTS, RATING, ATTEMPT_TIME, ATTEMPT_SESSION).forEach { editor.remove(key(it)) }
        editor.apply()
    }

    private fun startWaitingIfNew() {
        // Only the attempt time is checked. Once any method has written it, this step does nothing
        // for the key until reset.
        if (!preferences.contains(key(ATTEMPT_TIME))) {
            preferences.edit()
                .putLong(key(ATTEMPT_TIME), clock.currentTimeMillis())
                .putInt(key(ATTEMPT_SESSION), sessions())
                .apply()
        }
    }

    // Example: the storage key RegularUserRating gives RegularUserRating.attempts.
    private fun key(name: String) = "$storageKey.$name"

    companion object {
        const val SESSIONS_BETWEEN_ATTEMPTS = 5
        /**
         * This is a Long, so it works with toDays and toMillis without conversion.
         */
        const val DAYS_BETWEEN_ATTEMPTS = 3L
        const val MAX_ATTEMPTS = 3
        private const val SHOWS = "shows"
        private const val ATTEMPTS = "attempts"
        private const val RATING = "rating"
        private const val ATTEMPT_TIME = "attemptTime"
        private const val ATTEMPT_SESSION = "attemptSession"
    }
}
