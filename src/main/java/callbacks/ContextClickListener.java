package callbacks;

import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.android.debug.DebugMenu;

/** A drawer row's click: 0 opens the debug menu. */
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
        }
    }
}
