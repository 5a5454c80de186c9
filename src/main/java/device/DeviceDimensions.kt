/*
 * Gives any Context its screen width and height in dp, rebuilt from the current configuration on
 * every read.
 */
package device

import android.content.Context

/** The screen's size in dp, from the configuration. */
class DeviceDimensions(val screenWidthDp: Int, val screenHeightDp: Int)

val Context.deviceDimensions: DeviceDimensions
    get() = resources.configuration.let { DeviceDimensions(it.screenWidthDp, it.screenHeightDp) }
