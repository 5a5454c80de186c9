/*
 * Forwards a tab view's click to the bottom navigation's item callback, read at click time so that
 * a callback set later still applies. Action numbers other than 0 do nothing, and so does a
 * missing callback.
 */
package unnamed;

import android.view.View;

import com.zenrolio.aicalc.design.widget.bottomnavigation.BottomNavigation;

/** A tab view's click: 0 hands its tab to the bottom navigation's onItemClick. */
public final class TabClickListener implements View.OnClickListener {
    private final int action;
    private final BottomNavigation bar;
    private final NavigationTab tab;

    public TabClickListener(int action, BottomNavigation bar, NavigationTab tab) {
        this.action = action;
        this.bar = bar;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            ItemClickCallback callback = bar.getOnItemClick();
            if (callback != null) {
                callback.invoke(tab);
            }
        }
    }
}
