/*
 * Two constants, one for each field whose menu can be opened.
 */
package unnamed

/** Which input field's copy/paste menu to show. */
enum class InputMenuType {
    EXPRESSION,
    RESULT
}
