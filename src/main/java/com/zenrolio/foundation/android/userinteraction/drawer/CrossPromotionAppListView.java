/*
 * A ViewGroup that places a header image across the top and the remaining children as app tiles
 * below it, either in a grid of up to three columns or in one centred column. Children from index
 * 1 on are treated as tiles; index 0 is skipped, and the header is placed through the headerView
 * field. onMeasure picks the mode from the height-to-width ratio and stores spacing, columns, rows
 * and the mode in fields. onLayout then reads those fields, so it relies on a measure pass having
 * run first. A tile click opens the target app when it is installed, or a market intent when it is
 * not, and then logs an analytics event.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import analytics.Param;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import android.content.Intent;

import platform.ApplicationServices;

import appview.CrossPromotionAppView;

import crosspromotion.CrossPromotionApp;

import java.util.List;
import java.util.Locale;

import market.MarketIntent;

public class CrossPromotionAppListView extends ViewGroup {
    /**
     * Set by onMeasure in grid mode and read back by onLayout.
     */
    public int rows, columns;
    /**
     * Chosen in onMeasure from the aspect ratio; onLayout follows the same choice.
     */
    public boolean useGrid;
    /**
     * Tile size bounds in pixels, derived from density-independent values by initSizes.
     */
    public int maxItemSize;
    public int minItemSize;
    /**
     * Gap in pixels, recomputed on every measure pass as a fraction of the width.
     */
    public int spacing;
    public List<CrossPromotionApp> crossPromotionApps;
    /**
     * Must be non-null once the view has children, because measure and layout use it
     * unconditionally.
     */
    public ImageView headerView;

    /**
     * While this is null, tile clicks do nothing.
     */
    public AppClickCallback appClickCallback;

    public final AppClickListener clickListener = new AppClickListener();

    public interface AppClickCallback {
    }

    /**
     * A non-null callback turns on click handling in AppClickListener.
     */
    public void setAppClickListener(AppClickCallback callback) {
        appClickCallback = callback;
    }

    public CrossPromotionAppListView(Context context) {
        super(context);
        initSizes();
    }

    public CrossPromotionAppListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public CrossPromotionAppListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    public CrossPromotionAppListView(Context context, AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        initSizes();
    }

    /**
     * Converts 120 and 80 density-independent units to pixels, truncated by the int cast; at
     * density 2.0 that gives 240 and 160.
     */
    public final void initSizes() {
        maxItemSize = (int) (120 * getContext().getResources().getDisplayMetrics().density);
        minItemSize = (int) (80 * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public final LayoutParams generateLayoutParams(LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Returning early also avoids touching headerView when there is nothing to lay out.
        if (getChildCount() == 0) {
            return;
        }

        int width = right - left;
        headerView.layout(0, 0, width, headerView.getMeasuredHeight());
        // Running top offset for the next row or tile, starting just below the header.
        int height = headerView.getMeasuredHeight();

        if (useGrid) {
            // This is the cell width, not the tile size: width 1000 and spacing 25 give 950 / 3 =
            // 316 per column.
            int itemSize = (width - spacing * 2) / columns;

            for (int row = 0; row < rows; row++) {
                int maxHeight = 0;
                for (int col = 0; col < columns; col++) {
                    // The +1 skips the header child, and the bounds check leaves the unused cells
                    // of a partial last row empty.
                    if (col + row * columns + 1 <= getChildCount() - 1) {
                        View itemView = getChildAt(col + row * columns + 1);

                        int w = itemView.getMeasuredWidth();
                        int h = itemView.getMeasuredHeight();

                        // Centres the tile in its cell; a 240-pixel tile in a 316-pixel cell is
                        // offset by 38.
                        int xPos = spacing + col * itemSize + (itemSize - w) / 2;
                        int yPos = spacing + height;
                        itemView.layout(xPos, yPos, xPos + w, yPos + h);
                        maxHeight = Math.max(maxHeight, h);
                    }
                }
                // Each row advances by its tallest tile plus a gap above and below, matching the
                // height that onMeasure added.
                height += maxHeight + 2 * spacing;
            }
        } else {
            for (int i = 1; i < getChildCount(); i++) {
                View itemView = getChildAt(i);

                int w = itemView.getMeasuredWidth();
                int h = itemView.getMeasuredHeight();

                // Centres the tile inside the width minus both margins; the left margin is added
                // back in the layout call.
                int xPos = (width - spacing * 2 - w) / 2;

                itemView.layout(spacing + xPos, height + spacing, spacing + w + xPos, h + height + spacing);
                height += h + 2 * spacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the default measurement applies and headerView is never touched.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The header is given exactly the full width and sizes its own height.
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        int mh = headerView.getMeasuredHeight(); // measured height

        // A zero height, such as from an unspecified spec, falls back to the parent's measured
        // height; this assumes the parent is a View.
        int availableHeight = height == 0 ? ((View) getParent()).getMeasuredHeight() : height;

        // A grid is used when the height is under twice the width: 1000 x 1600 gives 1.6, so grid;
        // 1000 x 2200 gives 2.2, so a single column.
        useGrid = ((float) availableHeight / width) < 2.0f;

        // A width of 1000 gives spacing 25 in grid mode and 50 in column mode.
        float widthRatio = useGrid ? 0.025f : 0.05f;
        spacing = (int) (width * widthRatio);

        if (useGrid) {
            int gridWidth = width - spacing * 2;

            // Largest column count (at most 3) whose items stay wider than the minimum size
            int columnsCount = 1;
            // Tries 3 and then 2 columns, keeping 1 if neither fits. Width 1000, spacing 25 and
            // minItemSize 160 give 950 / 3 - 50 = 266 > 160, so 3 columns.
            for (int c = 3; c > 1; c--) {
                if (gridWidth / c - spacing * 2 > minItemSize) {
                    columnsCount = c;
                    break;
                }
            }
            columns = columnsCount;

            // This is then clamped between the two bounds, with the minimum applied last: 266
            // becomes 240 when maxItemSize is 240.
            int itemSize = (width - spacing * 2) / columnsCount - 2 * spacing;
            itemSize = itemSize > maxItemSize ? maxItemSize : itemSize;
            itemSize = itemSize < minItemSize ? minItemSize : itemSize;

            int mr = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
            // Ceiling division of the tile count: 7 tiles in 3 columns give 2, plus 1 for the
            // remainder, so 3 rows.
            rows = (getChildCount() - 1) / columnsCount;
            rows = (getChildCount() - 1) % columnsCount > 0 ? rows + 1 : rows; // Add row for remaining items.

            for (int row = 0; row < rows; row++) {
                int maxHeight = 0;
                for (int col = 0; col < columns; col++) {
                    if (col + row * columns + 1 <= getChildCount() - 1) {
                        View child = getChildAt(col + row * columns + 1);

                        // Every tile is measured as an exact square.
                        child.measure(mr, mr);
                        maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
                    }
                }
                mh += maxHeight + 2 * spacing;
            }
        } else {
            // Full width minus four gaps: width 1000 with spacing 50 gives 800, which is then
            // capped at maxItemSize.
            int itemSize = width - spacing * 2 - spacing * 2;
            itemSize = itemSize > maxItemSize ? maxItemSize : itemSize;
            int measuredHeight = height > 0 ? height : ((View) getParent()).getMeasuredHeight();
            // The height left for tiles below the header.
            int gridHeight = (measuredHeight > 0 ? measuredHeight : height) - headerView.getMeasuredHeight();
            // At most six tiles count toward the fit check. With only the header present, items is
            // 0, totalHeight is 0 and the shrink branch, which divides by items, is skipped.
            int items = Math.min(6, getChildCount() - 1);
            int totalHeight = (itemSize + spacing * 2) * items;
            if ((gridHeight > 0) && (totalHeight > gridHeight)) {
                // Shrinks the tiles to share the space, but never below 57% of the current size or
                // above the maximum. With gridHeight 1500, 6 items, spacing 50 and size 240, the
                // total of 2040 exceeds 1500, and 1500 / 6 - 100 = 150 is above 136, so the size
                // becomes 150.
                itemSize = Math.min(Math.max(gridHeight / items - 2 * spacing, (int) (itemSize * 0.57f)), maxItemSize);
            }
            int ms = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);

                child.measure(ms, ms);

                int h = child.getMeasuredHeight();
                mh += h + 2 * spacing;
            }
        }

        // Adds one trailing gap and never reports less than the height the spec gave.
        setMeasuredDimension(width, Math.max(mh + spacing, height));
    }

    /**
     * Resolves which package to open, opens it or its market page, then logs the click.
     */
    private class AppClickListener implements OnClickListener {
        @Override
        public final void onClick(View v) {
            if (appClickCallback == null) {
                return;
            }
            // The clicked view must be a CrossPromotionAppView; otherwise the cast throws.
            CrossPromotionAppView appView = (CrossPromotionAppView) v;
            // Context comes from the clicked view, so starting activities works from whatever
            // context the tile was inflated with.
            CrossPromotionApp app = appView.getCrossPromotionApp();
            Context context = v.getContext();

            // The preferred package is used only when it is already installed
            boolean preferredInstalled = false;
            // Installation is probed by asking for package info; a NameNotFoundException leaves
            // the flag false and the default package is used.
            if (app.preferredPackageName != null) {
                try {
                    context.getPackageManager().getPackageInfo(app.preferredPackageName, 0);
                    preferredInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            String packageName = preferredInstalled ? app.preferredPackageName : app.packageName;

            // Any failure reading the host app's info leaves ownInfo null, and the label falls
            // back to an empty string.
            ApplicationInfo ownInfo = null;
            try {
                ownInfo = context.getApplicationInfo();
            } catch (Throwable e) {
            }
            // This label belongs to the host app, not to the promoted one.
            String appLabel;
            if (ownInfo != null && ownInfo.labelRes != 0) {
                // Own app label in English, whatever the current locale
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(new Locale("en"));
                appLabel = context.createConfigurationContext(configuration).getResources().getString(ownInfo.labelRes);
            } else {
                appLabel = "";
            }
            // Built before the install check, but only started when no launch intent is found.
            MarketIntent marketIntent = new MarketIntent(context, packageName, appLabel, "CrossPromotionDrawer");

            ApplicationInfo targetInfo = null;
            try {
                targetInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Opens the target app when it is installed and has a launcher; otherwise opens its
            // market page.
            Intent launchIntent = targetInfo == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                context.startActivity(marketIntent);
            }

            // The package is queried again after the launch, so the logged state reflects the
            // package at that moment.
            ApplicationInfo installedInfo = null;
            try {
                installedInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            boolean installed = installedInfo != null;
            AnalyticsLogger logger = ApplicationServices.getInstance().getAnalyticsLogger();
            // For example, a host label "Calculator" with the target present gives "Calculator
            // installed".
            String appParam = new StringBuilder(appLabel).append(installed ? " installed" : "").toString();
            logger.logEvent(new AnalyticsEvent("CrossPromotionAppClick", new Param[]{new Param<>(appParam, "app")}));
        }
    }
}
