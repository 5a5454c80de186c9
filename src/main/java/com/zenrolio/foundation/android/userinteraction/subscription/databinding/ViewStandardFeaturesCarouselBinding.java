/*
 * Wraps a features carousel layout, exposing its TabLayout and ViewPager2 alongside the root. bind
 * looks up the tab layout first and the pager second, and throws naming the first one missing, so
 * a binding returned by bind always has both fields set.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.ViewBindings;

public final class ViewStandardFeaturesCarouselBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * Public, so a binding can be built without the checks bind performs; both widget fields are
   * stored as given.
   */
  public ViewStandardFeaturesCarouselBinding(@NonNull View rootView, TabLayout tabLayout, ViewPager2 viewPager) {
      this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  public static ViewStandardFeaturesCarouselBinding bind(View view) {
    int id;
    id = R.id.tab_layout;
    TabLayout tabLayout = ((TabLayout) ViewBindings.findChildViewById(view, id));
    if (tabLayout != null) {
      id = R.id.view_pager;
      ViewPager2 viewPager = ((ViewPager2) ViewBindings.findChildViewById(view, id));
      if (viewPager != null) {
        return new ViewStandardFeaturesCarouselBinding((View) view, tabLayout, viewPager);
      }
    }
    // The message carries the resource name of whichever of the two IDs was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
