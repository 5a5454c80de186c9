/*
 * Listens to the feature intro overlay's state; CalculatorMainActivity.showFeatureIntro installs
 * it on the overlay.
 */
package listeners;

import androidx.drawerlayout.widget.DrawerLayout;

import intro.OnStateChangeListener;

import main.CalculatorMainActivity;

/** The main screen's side of the features intro: once the intro is dismissed the drawer opens again. */
public final class ActivityStateListener implements OnStateChangeListener {
    public final CalculatorMainActivity owner;

    public ActivityStateListener(CalculatorMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(boolean dismissed) {
        if (dismissed) {
            // Only a dismissal acts here: it unlocks the drawer so it can be opened again. A false
            // state leaves the lock mode as it is.
            owner.getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }
}
