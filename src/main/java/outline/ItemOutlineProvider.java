/*
 * Gives a view's shadow a rounded-rectangle outline that covers the held view's full size.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import units.Dimensions;

/** The outline of a Pro banner for its shadow: a rectangle with 7dp round corners. */
public final class ItemOutlineProvider extends ViewOutlineProvider {
    private final View view;

    public ItemOutlineProvider(View view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size comes from the view given to the constructor, not from the argument, and the
        // radius from Dimensions.applyDimension(1, 7); both are read on every outline request.
        outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), Dimensions.applyDimension(1, 7));
    }
}
