/*
 * Keeps a launch count and the last start time in preferences, along with the user type from the
 * survey. Constructing a SessionManager is what counts a launch: it reads the stored count, then
 * stores count plus one and the current time. The companion caches one manager per Application, so
 * later of() calls share it.
 */
package unnamed

import android.app.Application
import java.util.WeakHashMap

/** Where the session data comes from. */
interface SessionSource

/**
 * The app's sessions: one per process, counted when first asked for. The previous session is the
 * start time of the one before, or null on the first session.
 */
class SessionManager(preferences: Preferences) : SessionSource {
    private val count: Int
    private val previous: Long?

    /** Set once this session's launch was counted into the All-in-one feedback streak. */
    var feedbackStreakCounted = false

    init {
        val stored = preferences.readInt(KEY_COUNT, 0)
        // The start time is read before it is overwritten below, which is how previous gets the
        // earlier session's start. A stored count of 0 gives null; for example, a stored 4 makes
        // this session 5.
        previous = if (stored > 0) preferences.readLong(KEY_LAST_START, 0L) else null
        count = stored + 1
        preferences.writeInt(KEY_COUNT, count)
        preferences.writeLong(KEY_LAST_START, System.currentTimeMillis())
    }

    /** Sessions so far, this one included. */
    fun sessionCount(): Int = count

    fun previousSession(): Long? = previous

    companion object {
        const val KEY_COUNT = "session.count"
        const val KEY_LAST_START = "session.last_start"
        private val sessions = WeakHashMap<Application, SessionManager>()

        @JvmStatic
        fun of(application: Application): SessionManager = synchronized(sessions) {
            // Keyed weakly by Application and guarded by a lock, so concurrent callers share one
            // manager and only one increment happens.
            sessions.getOrPut(application) { SessionManager(Preferences(application)) }
        }
    }
}

/** What the user said in the segmentation survey (or nothing yet). */
enum class UserType {
    UNKNOWN,
    USER_NEW,
    USER_RETURNING,
    USER_UNSURE,
    AUTO_RETURNING,
}

class UserTypeProvider(private val preferences: Preferences) {
    /**
     * An unset key, or a stored name that matches no entry, reads as UNKNOWN.
     */
    fun currentUserType(): UserType =
        preferences.readString(KEY)?.let { name -> UserType.entries.firstOrNull { it.name == name } } ?: UserType.UNKNOWN

    fun setUserType(type: UserType) = preferences.writeString(KEY, type.name)

    companion object {
        const val KEY = "segmentation.user_type"
    }
}
