package paid;

import inapp.InAppManagerBase;

/** Stand-in for the paid build's billing, which is outside the app; see InAppManagerBase. */
public class PaidInAppManager extends InAppManagerBase {
}
