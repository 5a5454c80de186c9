/*
 * Binds the intro-arrow layout: inflate builds the view tree with no parent and passes it to bind,
 * which checks that the arrow image and three guidelines exist before wrapping the root
 * ConstraintLayout. Only the arrow is kept in the binding. The guidelines are looked up just so
 * that a layout lacking them fails at bind time.
 */
package com.zenrolio.calculator.resources.decimal.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.calculator.decimal.R;


public final class ViewIntroArrowBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView arrow;

  public ViewIntroArrowBinding(ConstraintLayout root, ImageView arrow) {
    this.root = root;
    this.arrow = arrow;
  }

  public final ConstraintLayout getRoot() {
    return root;
  }

  public static ViewIntroArrowBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, so whoever holds the
    // binding must measure and place the root, as the overlay's onLayout does.
    View view = inflater.inflate(R.layout.view_intro_arrow, null, false);
    return bind(view);
  }

  public static ViewIntroArrowBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. The code after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      // The cast assumes the bound view is the layout's ConstraintLayout root.
      return new ViewIntroArrowBinding((ConstraintLayout) rootView, arrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
