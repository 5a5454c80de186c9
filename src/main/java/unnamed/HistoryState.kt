/*
 * A closed set of two states: HistoryLoading is a singleton, and HistoryLoaded carries a list that
 * may be empty.
 */
package unnamed

/** What the history screen shows: a spinner while the history loads, then its items (none: the empty view). */
sealed class HistoryState

object HistoryLoading : HistoryState()

class HistoryLoaded(val items: List<HistoryItem>) : HistoryState()
