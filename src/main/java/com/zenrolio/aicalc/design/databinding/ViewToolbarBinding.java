/*
 * Binds the toolbar layout by finding its required child views under a given root and holding
 * them, with the root, in final fields for direct access. Only bind checks that the views exist;
 * the public constructor stores whatever it is given. Views are looked up in a fixed order, and
 * binding stops at the first missing one with a NullPointerException naming it. getRoot returns
 * the root that was passed in.
 */
package com.zenrolio.aicalc.design.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;

import unnamed.ViewLookup;

public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  public final ImageView actionIcon;

  public final FrameLayout actionIconContainer;

  public final LinearLayout modeSwitch;

  public final TextView modeSwitchLabel;

  public final ImageView navigationIcon;

  public final FrameLayout navigationIconContainer;

  public final AppCompatEditText searchField;

  public final TextView title;

  public final FrameLayout titleContainer;

  /**
   * References are stored as given with no null checks, so a caller that skips bind must supply
   * valid views itself.
   */
  public ViewToolbarBinding(@NonNull View rootView, ImageView actionIcon, FrameLayout actionIconContainer,
      LinearLayout modeSwitch, TextView modeSwitchLabel, ImageView navigationIcon,
      FrameLayout navigationIconContainer, AppCompatEditText searchField, TextView title,
      FrameLayout titleContainer) {
      this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionIconContainer = actionIconContainer;
    this.modeSwitch = modeSwitch;
    this.modeSwitchLabel = modeSwitchLabel;
    this.navigationIcon = navigationIcon;
    this.navigationIconContainer = navigationIconContainer;
    this.searchField = searchField;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Ten ids are checked in sequence, and id is overwritten before each lookup. On failure it
   * therefore names exactly the first view not found, and later views are never searched.
   */
  public static ViewToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_icon;
      ImageView actionIcon = (ImageView) ViewLookup.findChildById(rootView, id);
      if (actionIcon != null) {
        id = R.id.action_icon_container;
        FrameLayout actionIconContainer = (FrameLayout) ViewLookup.findChildById(rootView, id);
        if (actionIconContainer != null) {
          id = R.id.mode_switch;
          LinearLayout modeSwitch = (LinearLayout) ViewLookup.findChildById(rootView, id);
          if (modeSwitch != null) {
            // The mode switch icon must exist for binding to succeed, but its view is not kept in
            // a field, so callers cannot reach it through this binding.
            id = R.id.mode_switch_icon;
            if (ViewLookup.findChildById(rootView, id) != null) {
              id = R.id.mode_switch_label;
              TextView modeSwitchLabel = (TextView) ViewLookup.findChildById(rootView, id);
              if (modeSwitchLabel != null) {
                id = R.id.navigation_icon;
                ImageView navigationIcon = (ImageView) ViewLookup.findChildById(rootView, id);
                if (navigationIcon != null) {
                  id = R.id.navigation_icon_container;
                  FrameLayout navigationIconContainer = (FrameLayout) ViewLookup.findChildById(rootView, id);
                  if (navigationIconContainer != null) {
                    id = R.id.search_field;
                    AppCompatEditText searchField = (AppCompatEditText) ViewLookup.findChildById(rootView, id);
                    if (searchField != null) {
                      id = R.id.title;
                      TextView title = (TextView) ViewLookup.findChildById(rootView, id);
                      if (title != null) {
                        id = R.id.title_container;
                        FrameLayout titleContainer = (FrameLayout) ViewLookup.findChildById(rootView, id);
                        if (titleContainer != null) {
                          // Reached only when all ten lookups returned a view; every other path
                          // falls through to the break below and then to the exception.
                          return new ViewToolbarBinding(rootView, actionIcon, actionIconContainer, modeSwitch, modeSwitchLabel, navigationIcon, navigationIconContainer, searchField, title, titleContainer);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the integer id into its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
