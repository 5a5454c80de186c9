/*
 * Closes the feature intro overlay on any click and then, for kind 0 only, runs the overlay's
 * open-drawer callback when one is set. Any other kind just closes the overlay.
 */
package intro;

import android.view.View;

import com.zenrolio.calculator.resources.decimal.onboarding.FeatureIntroOverlay;

/**
 * The overlay's clicks: 0, a tap on the dimmed screen, closes the intro and opens the drawer it
 * points at; 1, the dismiss button, closes it.
 */
public final class OverlayClickListener implements View.OnClickListener {
    private final FeatureIntroOverlay overlay;
    private final int kind;

    public OverlayClickListener(FeatureIntroOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        overlay.dismiss();
        if (kind == 0 && overlay.onOpenDrawerCallback != null) {
            overlay.onOpenDrawerCallback.invoke();
        }
    }
}
