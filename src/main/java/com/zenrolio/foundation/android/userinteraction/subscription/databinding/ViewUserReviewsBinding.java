/*
 * Wraps a user-reviews layout, exposing a TabLayout and a ViewPager2 along with the root; bind
 * finds the tab layout, then the pager, and throws on the first one absent.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.ViewBindings;

public final class ViewUserReviewsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * Stores the widgets as given; only bind checks that they are non-null.
   */
  public ViewUserReviewsBinding(@NonNull View rootView, TabLayout tabLayout, ViewPager2 viewPager) {
      this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  /**
   * Looks up the same tab_layout and view_pager IDs as the features carousel binding, each within
   * its own root.
   */
  public static ViewUserReviewsBinding bind(View view) {
    int id;
    id = R.id.tab_layout;
    TabLayout tabLayout = ((TabLayout) ViewBindings.findChildViewById(view, id));
    if (tabLayout != null) {
      id = R.id.view_pager;
      ViewPager2 viewPager = ((ViewPager2) ViewBindings.findChildViewById(view, id));
      if (viewPager != null) {
        return new ViewUserReviewsBinding((View) view, tabLayout, viewPager);
      }
    }
    // Gives the resource name of the missing ID; the tab layout is checked before the pager.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
