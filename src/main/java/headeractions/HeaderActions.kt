/*
 * Small callbacks for the drawer header's hidden debug menu: the confirm dialog's buttons, a
 * tap-count reset and a toast, each usable as a dialog listener or a posted Runnable.
 */
package headeractions

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Toast
import com.zenrolio.foundation.android.debug.DebugMenu
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader

/** The confirm dialog's OK: enables the hidden debug menu. */
class OkClickListener(private val view: ViewGroup) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Sets the process-wide debug flag; this listener does not dismiss the dialog itself.
        DebugMenu.setEnabled(true)
    }
}

/** The confirm dialog's Cancel: leaves the menu as it is. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** Starts the header's tap count again. */
class ResetTapsRunnable(private val header: DrawerHeader) : Runnable {
    override fun run() {
        // Being a Runnable, it can be posted to a Handler so the count resets later.
        header.tapCount = DrawerHeader.INITIAL_TAP_COUNT
    }
}

/**
 * Toast needs a thread with a Looper, usually the main one; duration takes Toast.LENGTH_SHORT or
 * Toast.LENGTH_LONG.
 */
class ToastRunnable(private val context: Context, private val text: String, private val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, text, duration).show()
    }
}
