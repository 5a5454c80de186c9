/*
 * A horizontal bar that builds one tab view for every NavigationTab entry when it is constructed,
 * each with equal width and the fixed height from the bottom_navigation_height dimension. Each
 * tab's icon and title are chosen from its ordinal, and each view gets a click listener built with
 * this bar and its tab. The views are kept in a LinkedHashMap keyed by tab in entry order.
 * onItemClick holds a callback that can be replaced at any time.
 */
package com.zenrolio.aicalc.design.widget.bottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Branches;
import unnamed.ItemClickCallback;
import unnamed.NavigationTab;
import unnamed.TabClickListener;
import unnamed.TabItemView;

public final class BottomNavigation extends LinearLayout {
  public ItemClickCallback onItemClick;
  public final int tabHeight;
  public final LinkedHashMap tabViews;

  public BottomNavigation(Context context) {
    // Mask 6 defaults both attrs and defStyleAttr, while the two-argument form passes 4 to default
    // only defStyleAttr.
    this(context, null, 0, 6, null);
  }

  public BottomNavigation(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.tabHeight = context.getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height);
    List<NavigationTab> entries = NavigationTab.getEntries();
    int capacity = entries.size();
    // The initial capacity is at least 16; for example, five entries still get 16.
    LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    Iterator<NavigationTab> iterator = entries.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      NavigationTab tab = (NavigationTab)element;
      TabItemView tabItemView = new TabItemView(context, null, 0, 6, null);
      // Width 0 with weight 1 splits the bar's width evenly among all tabs.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, this.tabHeight);
      params.weight = 1.0F;
      tabItemView.setLayoutParams(params);
      int iconRes;
      // Only ordinals 0 to 4 are mapped and any other ordinal throws, so each new tab needs a case
      // here and in the title switch below.
      switch (tab.ordinal()) {
        case 0:
          iconRes = R.drawable.ic_calculator;
          break;
        case 1:
          iconRes = R.drawable.ic_converter;
          break;
        case 2:
          iconRes = R.drawable.ic_unit;
          break;
        case 3:
          iconRes = R.drawable.ic_date;
          break;
        case 4:
          iconRes = R.drawable.ic_finance;
          break;
        default:
          Branches.throwNoWhenBranchMatched();
          throw null;
      }

      Drawable itemValue = context.getDrawable(iconRes);
      // A null drawable stops construction instead of leaving the tab without an icon.
      if (itemValue == null) {
        Branches.throwIllegalState("Required value was null.");
        throw null;
      }

      tabItemView.setIcon(itemValue);
      int titleRes;
      switch (tab.ordinal()) {
        case 0:
          titleRes = R.string.ac_tab_title_calculator;
          break;
        case 1:
          titleRes = R.string.ac_tab_title_currency;
          break;
        case 2:
          titleRes = R.string.ac_tab_title_unit;
          break;
        case 3:
          titleRes = R.string.ac_tab_title_date;
          break;
        case 4:
          titleRes = R.string.ac_tab_title_finance;
          break;
        default:
          Branches.throwNoWhenBranchMatched();
          throw null;
      }

      String title = context.getString(titleRes);
      tabItemView.setText(title);
      tabItemView.setOnClickListener(new TabClickListener(0, this, tab));
      this.addView(tabItemView);
      // Each tab is the key for exactly the view just added for it, and insertion order matches
      // the order of the views in the bar.
      result.put(element, tabItemView);
    }

    this.tabViews = result;
  }

  public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final ItemClickCallback getOnItemClick() {
    return onItemClick;
  }

  public final void setOnItemClick(ItemClickCallback onItemClick) {
    this.onItemClick = onItemClick;
  }
}
