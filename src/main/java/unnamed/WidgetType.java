/*
 * Enumerates the app's widgets with their title, light layout, dark layout and feature-list array
 * resources.
 */
package unnamed;

import com.zenrolio.calculator.decimal.R;

import java.util.Arrays;

/** The home-screen widgets the app offers, in the order the widget chooser pages them. */
public enum WidgetType {
    /**
     * Adding a type needs matching branches in the chooser adapter and in WidgetPinning.
     */
    CONVERTER(R.string.widget_converter_label, R.layout.appwidget_converter_light, R.layout.appwidget_converter_dark,
            R.array.widget_converter_features);

    /**
     * Built once from values(), so it follows declaration order, and the chooser's pager positions
     * index into it.
     */
    public static final EnumEntryList entries = new EnumEntryList(Arrays.asList(values()));

    public final int titleRes;
    public final int lightLayout;
    public final int darkLayout;
    public final int featuresRes;

    WidgetType(int titleRes, int lightLayout, int darkLayout, int featuresRes) {
        this.titleRes = titleRes;
        this.lightLayout = lightLayout;
        this.darkLayout = darkLayout;
        this.featuresRes = featuresRes;
    }
}
