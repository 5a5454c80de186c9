/*
 * Binds the intro-content layout, a ConstraintLayout holding a title, a message, four feature
 * icons and a dismiss button. bind looks up ten children in a fixed order and stops at the first
 * absent one, reporting it by resource name. Only when all are found does it build the binding
 * from the root and seven child views. The three guidelines are checked but not stored.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.decimal.R;


public final class ViewIntroContentBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Every view field is non-null when the binding comes from bind, since bind throws before
   * constructing if any required child is absent.
   */
  public final Button dismissButton;

  public final ImageView featureIcon1;

  public final ImageView featureIcon2;

  public final ImageView featureIcon3;

  public final ImageView featureIcon4;

  public final TextView message;

  public final TextView title;

  public ViewIntroContentBinding(ConstraintLayout root, Button dismissButton,
      ImageView featureIcon1, ImageView featureIcon2, ImageView featureIcon3, ImageView featureIcon4,
      TextView message, TextView title) {
    this.root = root;
    this.dismissButton = dismissButton;
    this.featureIcon1 = featureIcon1;
    this.featureIcon2 = featureIcon2;
    this.featureIcon3 = featureIcon3;
    this.featureIcon4 = featureIcon4;
    this.message = message;
    this.title = title;
  }

  public static ViewIntroContentBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break reaches the throw naming that view. For example, a
    // layout without a title passes nine checks and leaves id equal to R.id.title.
    missingId: {
      id = R.id.button_dismiss;
      Button dismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // Guidelines are required for the check but are dropped afterwards; they never reach the
      // binding's fields.
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.icon_feature_1;
      ImageView iconFeature1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFeature1 == null) {
        break missingId;
      }

      id = R.id.icon_feature_2;
      ImageView iconFeature2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFeature2 == null) {
        break missingId;
      }

      id = R.id.icon_feature_3;
      ImageView iconFeature3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFeature3 == null) {
        break missingId;
      }

      id = R.id.icon_feature_4;
      ImageView iconFeature4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFeature4 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the view passed in is the layout's ConstraintLayout; any other root
      // type fails with ClassCastException.
      return new ViewIntroContentBinding((ConstraintLayout) rootView, dismissButton, iconFeature1,
          iconFeature2, iconFeature3, iconFeature4, message, title);
    }
    // getResourceName turns the numeric ID into a readable name. Callers see a missing child as a
    // NullPointerException, not a lookup result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
