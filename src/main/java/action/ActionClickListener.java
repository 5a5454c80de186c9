/*
 * Runs the action picked by the id given at construction. Only id 9 acts, opening the paywall with
 * "settings" as its source; any other id ignores the click.
 */
package action;

import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.Paywall;

/** A Pro entry's click, told apart by id: 9, the Settings banner, opens the paywall. */
public final class ActionClickListener implements View.OnClickListener {
    private final int id;
    private final Context context;

    public ActionClickListener(int id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (id == 9) {
            Paywall.open(context, "settings");
        }
    }
}
