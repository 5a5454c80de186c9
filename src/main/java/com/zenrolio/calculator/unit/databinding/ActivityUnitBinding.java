/*
 * Wraps the inflated activity layout. bind checks that both the bottom ads container and the tool
 * content frame exist before returning a binding that exposes only the root LinearLayout.
 */
package com.zenrolio.calculator.unit.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.BindingUtils;

public final class ActivityUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

   public static ActivityUnitBinding bind(View rootView) {
      // id always holds the view being looked up, so the exception names the first missing child;
      // if ads_container_bottom is absent, the message carries its resource name.
      int id = R.id.ads_container_bottom;
      FrameLayout adsContainerBottom = (FrameLayout)BindingUtils.findChildViewById(rootView, R.id.ads_container_bottom);
      if (adsContainerBottom != null) {
         LinearLayout root = (LinearLayout)rootView;
         id = R.id.tool_content;
         FrameLayout toolContent = (FrameLayout)BindingUtils.findChildViewById(rootView, R.id.tool_content);
         if (toolContent != null) {
            return new ActivityUnitBinding((LinearLayout) rootView);
         }
      }

      // Reached when either lookup returns null, so a bad layout fails fast instead of producing a
      // half-built binding.
      String text = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(text);
   }

    private ActivityUnitBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
