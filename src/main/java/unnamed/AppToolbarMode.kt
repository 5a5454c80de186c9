/*
 * A closed set of toolbar states: SearchToolbarMode compares by its query, and DefaultToolbarMode
 * is a single instance.
 */
package unnamed

/** What the app toolbar shows: its title (DefaultToolbarMode) or a search field with a query. */
sealed class AppToolbarMode

object DefaultToolbarMode : AppToolbarMode()

data class SearchToolbarMode(val query: String) : AppToolbarMode()
