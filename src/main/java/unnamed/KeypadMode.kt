/*
 * Two constants naming the keypad's layouts, declared Basic then Scientific.
 */
package unnamed

/** The keypad's layout: the basic keys, or the basic keys with the scientific ones. */
enum class KeypadMode {
    Basic,
    Scientific
}
