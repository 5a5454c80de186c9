/*
 * Checks the widget chooser: a ViewPager2 with one page per WidgetType, and a dot indicator with
 * one child per page whose alpha marks the current page. Page content comes from live widget
 * previews and string resources. The test lays out the pager's inner RecyclerView by hand so the
 * first page is bound, then moves the highlight and taps add-widget.
 */
package com.zenrolio.calculator.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.AppLauncher;
import com.zenrolio.calculator.decimal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WidgetType;

@RunWith(RobolectricTestRunner.class)
public class WidgetChooserTest {
    @Test
    public void chooserPagesEachWidgetWithItsLivePreviewAndTheIndicatorFollows() {
        WidgetChooserActivity activity = AppLauncher.start(WidgetChooserActivity.class, null).get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        ViewGroup indicator = activity.findViewById(R.id.page_indicator);
        assertEquals(WidgetType.entries.size(), pager.getAdapter().getItemCount());
        assertEquals(WidgetType.entries.size(), indicator.getChildCount());
        // The first dot starts fully opaque, and the theme is light by default.
        assertEquals(1f, indicator.getChildAt(0).getAlpha(), 0f);
        assertFalse(activity.isDarkTheme());

        // ViewPager2 hosts its pages in an inner RecyclerView, and measuring and laying that out
        // at 480×800 is what creates the first page's views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 480, 800);
        View page = pages.getChildAt(0);
        assertEquals(activity.getString(R.string.widget_converter_label), ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The first page is the converter widget, whose preview shows USD as its top currency.
        assertEquals("USD", ((TextView) page.findViewById(R.id.preview).findViewById(R.id.top_currency_name)).getText().toString());
        // One feature row is added for each entry of the converter features string array.
        assertEquals(activity.getResources().getStringArray(R.array.widget_converter_features).length,
            ((ViewGroup) page.findViewById(R.id.features)).getChildCount());

        activity.highlightPage(1);
        // Highlighting page 1 dims the first dot to 0.2.
        assertEquals(0.2f, indicator.getChildAt(0).getAlpha(), 0f);
        // No assertion follows, so the click only has to complete without throwing.
        activity.findViewById(R.id.add_widget_button).performClick();
    }
}
