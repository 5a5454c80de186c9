/*
 * Shows the widget types in a swipeable pager with a row of indicator dots and an add-widget
 * button, themed from the app config. The view binding is lazy: ActivityBindingProperty calls
 * BindingFactory, which asks ActivityViewBinder to bind the first child of the content view that
 * ViewLocator finds. getBinding is first called after super.onCreate, once the layout is in place.
 * onCreate builds one dot per WidgetType entry, highlights the pager's current item, and registers
 * a page-change callback and a click action.
 */
package com.zenrolio.calculator.tutorial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.widget.decimal.shared.databinding.ActivityWidgetChooserBinding;

import java.util.WeakHashMap;

import unnamed.ActionBarHandle;
import unnamed.ActivityBindingProperty;
import unnamed.ActivityReadyListener;
import unnamed.ActivityViewBinder;
import unnamed.AppComponentHolder;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ConstructorMarker;
import unnamed.CoroutineViewUtils;
import unnamed.EntryIterator;
import unnamed.EntryIterators;
import unnamed.EnumEntryList;
import unnamed.InsetsHandler;
import unnamed.LifecycleScopes;
import unnamed.PageChangeListener;
import unnamed.PagerUpdateTask;
import unnamed.PropertyHandle;
import unnamed.PropertyHandleImpl;
import unnamed.RatingPrompt;
import unnamed.SecondaryScreen;
import unnamed.ThemeSwitcher;
import unnamed.ToolbarActivity;
import unnamed.TouchHelper;
import unnamed.ViewClickAction;
import unnamed.ViewCompatState;
import unnamed.WidgetPagerHelper;
import unnamed.WidgetPreviewAdapter;
import unnamed.WidgetType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class WidgetChooserActivity extends ToolbarActivity implements SecondaryScreen {

    public static final Companion Companion = new Companion(null);
    /**
     * Describes the binding property for the delegate; getBinding passes entry 0 on each read.
     */
    public static final PropertyHandle[] delegatedProperties = {new PropertyHandleImpl(WidgetChooserActivity.class, "binding",
            "getBinding()Lcom/zenrolio/calculator/widget/decimal/shared/databinding/ActivityWidgetChooserBinding;",
            0)};

    public final ActivityBindingProperty bindingDelegate;

    public RatingPrompt ratingPrompt;
    public ThemeSwitcher themeSwitcher;
    public TouchHelper touchHelper;
    public WidgetPagerHelper widgetPagerHelper;

    public WidgetChooserActivity() {
        super(R.layout.activity_widget_chooser);

        Class activityBindingClass = ActivityWidgetChooserBinding.class;
        // No view exists yet in the constructor, so only the lookup chain is built here; -1 makes
        // ViewLocator use the content view's first child as the binding root.
        ActivityViewBinder viewBinder = new ActivityViewBinder(activityBindingClass, new ViewLocator(-1, this));
        BindingFactory bindingFactory = new BindingFactory(viewBinder);

        this.bindingDelegate = new ActivityBindingProperty(bindingFactory);
    }

    @Override
    public final boolean isDarkTheme() {
        return ((AppComponentHolder) getApplication()).getAppConfig().darkTheme;
    }

    public final ActivityWidgetChooserBinding getBinding() {
        return (ActivityWidgetChooserBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Dims every indicator dot to 0.2 alpha except the one at index i, which is fully opaque. With
     * three dots and i = 1 the alphas are 0.2, 1, 0.2; an i outside the range leaves all of them
     * dimmed.
     */
    public final void highlightPage(int i) {
        ViewGroup pageIndicator = this.getBinding().pageIndicator;
        int index = 0;
        int childIndex = 0;
        while (childIndex < pageIndicator.getChildCount()) {
            int nextChildIndex = childIndex + 1;
            View child = pageIndicator.getChildAt(childIndex);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            int i2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            child.setAlpha(index == i ? 1.0f : 0.2f);
            childIndex = nextChildIndex;
            index = i2;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int themeResId;
        AppComponentHolder appContainer = (AppComponentHolder) getApplication();

        int ordinal = appContainer.getAppConfig().themeStyle.ordinal();
        // The theme is applied before super.onCreate so views inflate with it; an ordinal above 2
        // throws.
        if (ordinal == 0) {
            themeResId = R.style.Theme_CalculatorPlus_Classic_WidgetTutorial;
        } else if (ordinal == 1) {
            themeResId = R.style.Theme_CalculatorPlus_Modern_WidgetTutorial;
        } else if (ordinal == 2) {
            themeResId = R.style.Theme_CalculatorPlus_AllInOne_WidgetTutorial;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        setTheme(themeResId);

        super.onCreate(savedInstanceState);
        // Installing the toolbar first makes it the action bar whose handle is read next, where
        // the up arrow is enabled when a handle exists.
        setToolbar(this.getBinding().toolbar);

        ActionBarHandle supportActionBar = this.getActionBarHandle();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpEnabled(true);
        }

        this.setTitle(R.string.widgets_screen_title);

        LinearLayout root = this.getBinding().root;
        InsetsHandler insetsHandler = new InsetsHandler(14);
        // Reading the shared map loads the view helper class before the listener is set
        WeakHashMap viewMap = ViewCompatState.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);
        contextHelper.addListener(new ActivityReadyListener(this, 1));

        Application application = this.getApplication();
        AppConfig appComponent = ((AppComponentHolder) application).getAppConfig();

        // The adapter takes the dark flag and a pager configuration derived from the same
        // AppConfig used for the theme.
        WidgetPreviewAdapter pagerAdapter = new WidgetPreviewAdapter(appComponent.darkTheme, AppSettings.pagerConfig(appComponent));

        this.getBinding().pager.setAdapter(pagerAdapter);

        ViewGroup pagerView = this.getBinding().pager;
        View firstChild = pagerView.getChildAt(0);
        // The pager's first child is checked as a RecyclerView; when it is one, clearing its item
        // animator makes adapter changes apply without change animations.
        RecyclerView recyclerView = firstChild instanceof RecyclerView ? (RecyclerView) firstChild : null;
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }

        CoroutineViewUtils.launch(LifecycleScopes.scopeOf(this.lifecycleRegistry), null, new PagerUpdateTask(this, pagerAdapter, null, 1), 3);

        // getDimensionPixelSize rounds and never yields zero for a non-zero value, while
        // getDimensionPixelOffset truncates.
        int widgetPageIndicatorDotSize = getResources().getDimensionPixelSize(R.dimen.widget_page_indicator_dot_size);

        int widgetPageIndicatorDotSpacing = getResources().getDimensionPixelOffset(R.dimen.widget_page_indicator_dot_spacing);

        EnumEntryList enumEntries = WidgetType.entries;
        EntryIterator it = EntryIterators.iterate(enumEntries, enumEntries);

        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();

            int i2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            WidgetType widget = (WidgetType) next;

            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.widget_page_indicator_dot);

            ViewGroup pageIndicator = this.getBinding().pageIndicator;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widgetPageIndicatorDotSize, widgetPageIndicatorDotSize);
            // Only dots after the first get a start margin, so N dots use N - 1 gaps; with three
            // types the margins are 0, spacing, spacing.
            if (index > 0) {
                layoutParams.setMarginStart(widgetPageIndicatorDotSpacing);
            }

            pageIndicator.addView(dot, layoutParams);

            index = i2;
        }

        // Sets the initial highlight directly so the dots match the current page before any
        // page-change event arrives.
        this.highlightPage(this.getBinding().pager.getCurrentItem());

        this.getBinding().pager.registerOnPageChangeCallback(new PageChangeListener(this));

        this.getBinding().addWidgetButton.setOnClickListener(new ViewClickAction(this, 17));
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public static Intent createIntent(Activity activity) {
            // A plain explicit intent with no extras.
            return new Intent(activity, WidgetChooserActivity.class);
        }
    }
}
