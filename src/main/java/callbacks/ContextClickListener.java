/*
 * Acts on a click by the kind given at construction, using the stored context for the debug menu
 * or the paywall, which opens with "drawer" as its source. Any kind other than 0 or 1 ignores the
 * click.
 */
package callbacks;

import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.android.debug.DebugMenu;
import com.zenrolio.foundation.android.userinteraction.subscription.Paywall;

/** A drawer row's click: 0 opens the debug menu, 1 (the Pro-mode button) opens the paywall. */
public final class ContextClickListener implements View.OnClickListener {
    private final Context context;
    private final int kind;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            DebugMenu.show(context);
        } else if (kind == 1) {
            Paywall.open(context, "drawer");
        }
    }
}
