package purchases;

import inapp.InAppManager;

/** Stand-in for the billing library's in-app behaviour: it asks the manager whether the user is Pro. */
public class InAppBehavior {
    public final InAppManager manager;

    public InAppBehavior(InAppManager manager) {
        this.manager = manager;
    }
}
