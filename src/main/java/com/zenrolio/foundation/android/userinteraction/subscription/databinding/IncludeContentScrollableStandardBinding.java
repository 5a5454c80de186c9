package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.decimal.R;

import unnamed.Binding;
import unnamed.Checks;
import unnamed.ContentScrollable;
import unnamed.ViewFinder;

/**
 * Keeps no references. It needs content_container and a root of type ContentScrollable.
 */
public final class IncludeContentScrollableStandardBinding implements Binding {
    public static IncludeContentScrollableStandardBinding bind(View view) {
        if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.content_container) != null) {
            // The cast throws unless the root is a ContentScrollable.
            ContentScrollable root = (ContentScrollable) view;
            return new IncludeContentScrollableStandardBinding();
        }
        // Reached only when content_container is absent.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
        return null;
    }
}
