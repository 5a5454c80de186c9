/*
 * Decides tablet or not from smallestScreenWidthDp, which ignores orientation: a 411×731dp screen
 * gives 411 and is not a tablet, while 800×1280dp gives 800 and is.
 */
package device;

import android.content.Context;

/** Facts about the device the app runs on. */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /** A screen at least 600dp wide on its shorter side. */
    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
