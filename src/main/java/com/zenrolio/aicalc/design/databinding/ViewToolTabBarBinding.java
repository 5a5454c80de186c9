/*
 * Binds the tool tab bar layout: bind finds four required child views under a root view and keeps
 * them, with that root, in final fields, and getRoot returns the root. A missing view stops
 * binding with a NullPointerException that names the missing resource.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolTabBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public final ImageView navigationIcon;

  public final FrameLayout navigationIconContainer;

  public final LinearLayout tabs;

  public final HorizontalScrollView tabsScroll;

  public ViewToolTabBarBinding(@NonNull View rootView, ImageView navigationIcon, FrameLayout navigationIconContainer,
      LinearLayout tabs, HorizontalScrollView tabsScroll) {
      this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationIconContainer = navigationIconContainer;
    this.tabs = tabs;
    this.tabsScroll = tabsScroll;
  }

  /**
   * Views are looked up in a fixed order, and each lookup runs only after the previous one
   * succeeded. id always holds the id of the latest lookup, so when one returns null the labelled
   * block is left with id naming the first absent view.
   */
  public static ViewToolTabBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_icon;
      ImageView navigationIcon = (ImageView) ViewLookup.findChildById(rootView, id);
      if (navigationIcon != null) {
        id = R.id.navigation_icon_container;
        FrameLayout navigationIconContainer = (FrameLayout) ViewLookup.findChildById(rootView, id);
        if (navigationIconContainer != null) {
          id = R.id.tabs;
          LinearLayout tabs = (LinearLayout) ViewLookup.findChildById(rootView, id);
          if (tabs != null) {
            id = R.id.tabs_scroll;
            HorizontalScrollView tabsScroll = (HorizontalScrollView) ViewLookup.findChildById(rootView, id);
            if (tabsScroll != null) {
              // Reached only when all four lookups found a view; every other path falls through to
              // the break below.
              return new ViewToolTabBarBinding(rootView, navigationIcon, navigationIconContainer, tabs, tabsScroll);
            }
          }
        }
      }
      break missingId;
    }
    // The failed id is expanded into its resource name so the exception message identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
