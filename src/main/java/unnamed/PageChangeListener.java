/*
 * Keeps the widget chooser's page highlight in step with the pager: every page selection passes
 * its zero-based position to the activity.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.tutorial.WidgetChooserActivity;

/** The page indicator follows the widget chooser's pager. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WidgetChooserActivity activity;

    public PageChangeListener(WidgetChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.highlightPage(position);
    }
}
