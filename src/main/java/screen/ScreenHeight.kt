/*
 * Compile-time constants, so callers inline their values.
 */
package screen

/** Screen heights in dp that layouts compare against. */
object ScreenHeight {
    const val MEDIUM = 640
    const val LARGE = 720
}
