/*
 * Two constants that callers switch the input area's arrangement on.
 */
package unnamed

/**
 * How the input area is laid out: BASIC beside the basic keypad, with the expression in front;
 * ADVANCED beside the scientific keypad, with the result in front.
 */
enum class InputMode {
    BASIC,
    ADVANCED
}
