/*
 * Serves as a Kotlin lazy initializer for one part of FeatureIntroOverlay: invoke inflates the
 * part's layout with the overlay's inflater, adds it to the overlay and returns it. Part 0 returns
 * a plain View and the other parts return their bindings, so callers cast the Object to match.
 */
package intro;

import android.view.View;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroArrowBinding;
import com.zenrolio.calculator.resources.decimal.databinding.ViewIntroContentBinding;
import com.zenrolio.calculator.resources.decimal.onboarding.FeatureIntroOverlay;

import kotlin.jvm.functions.Function0;

/** Inflates a part of the overlay into it on first use: 0 the coach mark, 1 the arrow, 2 the content. */
public final class LazyViewInitializer implements Function0<Object> {
    private final FeatureIntroOverlay overlay;
    private final int part;

    public LazyViewInitializer(FeatureIntroOverlay overlay, int part) {
        this.overlay = overlay;
        this.part = part;
    }

    @Override
    public Object invoke() {
        // Any part other than 0 or 1 builds the content, so 2 and, say, 5 give the same result.
        switch (part) {
            case 0: {
                // Each call inflates and adds a new view, so calling invoke twice leaves two
                // copies in the overlay.
                View coachMark = overlay.inflater.inflate(R.layout.view_coach_mark, overlay, false);
                overlay.addView(coachMark);
                return coachMark;
            }
            case 1: {
                // Inflating with attachToRoot false returns the layout's own root so it can be
                // bound; addView then attaches it.
                ViewIntroArrowBinding arrow = ViewIntroArrowBinding.bind(
                    overlay.inflater.inflate(R.layout.view_intro_arrow, overlay, false));
                overlay.addView(arrow.getRoot());
                return arrow;
            }
            default: {
                ViewIntroContentBinding content = ViewIntroContentBinding.bind(
                    overlay.inflater.inflate(R.layout.view_intro_content, overlay, false));
                overlay.addView(content.getRoot());
                return content;
            }
        }
    }
}
