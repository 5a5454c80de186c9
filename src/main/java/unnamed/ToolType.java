/*
 * The tools whose openings UsageTracker logs by constant name.
 */
package unnamed;

/** A tool whose use is counted; the finance activity names it UsageFeature. */
public enum ToolType {
    DATES,
    FINANCE
}
