/*
 * Binds a bottom-sheet screen's view tree to typed, final fields. bind looks up nine child views
 * by resource ID under a given root, in a fixed order. Only when every lookup succeeds does it
 * build an instance that holds those views and the root. The first missing view stops the chain
 * and raises NullPointerException naming that ID. getRoot returns the stored root.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.R;
import com.google.android.material.appbar.MaterialToolbar;


import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityBottomSheetBinding implements ViewBinding {
  public final View background;

  public final ImageView image;

  public final KonfettiView konfetti;

  public final TextView message;

  public final RedistButton primaryButton;

  public final RedistButton secondaryButton;

  public final TextView title;

  public final MaterialToolbar toolbar;

  public final View touchOutside;

  public final ConstraintLayout rootView;

  /**
   * Stores the references without checking them, so non-null fields are only guaranteed when the
   * instance comes from bind.
   */
  public ActivityBottomSheetBinding(final ConstraintLayout rootView,
      final View background, final ImageView image, final KonfettiView konfetti,
      final TextView message, final RedistButton primaryButton,
      final RedistButton secondaryButton, final TextView title,
      final MaterialToolbar toolbar, final View touchOutside) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.konfetti = konfetti;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toolbar = toolbar;
    this.touchOutside = touchOutside;
  }

  public static ActivityBottomSheetBinding bind(final View rootView) {
    // Holds the last ID tried, so the exception below names the view that failed; if title is
    // missing, viewId is still R.id.title when control falls through to the throw.
    int viewId;
    viewId = R.id.background;
    // Each lookup runs only after the previous one found its view, so later IDs are never searched
    // once one is absent.
    final View background = ViewBindings.findChildViewById(rootView, viewId);
    if (background != null) {
      viewId = R.id.image;
      final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (image != null) {
        viewId = R.id.konfetti;
        final KonfettiView konfetti = (KonfettiView) ViewBindings.findChildViewById(rootView, viewId);
        if (konfetti != null) {
          viewId = R.id.message;
          final TextView message = (TextView) ViewBindings.findChildViewById(rootView, viewId);
          if (message != null) {
            viewId = R.id.primary_button;
            final RedistButton primaryButton = (RedistButton) ViewBindings.findChildViewById(rootView, viewId);
            if (primaryButton != null) {
              viewId = R.id.secondary_button;
              final RedistButton secondaryButton = (RedistButton) ViewBindings.findChildViewById(rootView, viewId);
              if (secondaryButton != null) {
                viewId = R.id.title;
                final TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                  viewId = R.id.toolbar;
                  final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                  if (toolbar != null) {
                    viewId = R.id.touch_outside;
                    final View touchOutside = ViewBindings.findChildViewById(rootView, viewId);
                    if (touchOutside != null) {
                      // The root must itself be a ConstraintLayout; otherwise this cast throws
                      // ClassCastException even though all nine children were found.
                      return new ActivityBottomSheetBinding((ConstraintLayout) rootView, background, image, konfetti, message, primaryButton, secondaryButton, title, toolbar, touchOutside);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
    // readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to bind, which is the top of the bound layout.
        return rootView;
    }
}
