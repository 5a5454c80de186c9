/*
 * Angle unit of the trigonometric keys: DEG or RAD.
 */
package unnamed

/** The unit of the trigonometric keys' angles: degrees or radians. */
enum class TrigUnit {
    DEG,
    RAD
}
