/*
 * An enabled callback consumes the back press, so the survey stays on screen; disabling it lets
 * back behave normally.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** While enabled, takes the back press and does nothing: the survey is left by its own buttons. */
public final class SurveyBackCallback extends OnBackPressedCallback {
    public SurveyBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
