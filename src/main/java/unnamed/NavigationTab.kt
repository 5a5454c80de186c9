/*
 * Declaration order fixes the ordinals, from CALCULATOR at 0 to FINANCE at 4.
 */
package unnamed

/** The main screen's tabs, in the bottom navigation's order: the calculator and the four tools. */
enum class NavigationTab {
    CALCULATOR,
    CURRENCY,
    UNIT,
    DATE,
    FINANCE
}
