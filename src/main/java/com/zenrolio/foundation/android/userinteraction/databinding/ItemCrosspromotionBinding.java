/*
 * Binds an item layout by looking up its icon ImageView and title TextView under a given root
 * view, and returns them together with the root cast to ConstraintLayout.
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.R;

public final class ItemCrosspromotionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final ImageView appIcon;
    public final TextView appTitle;

	private ItemCrosspromotionBinding(ConstraintLayout rootView, ImageView appIcon,
									  TextView appTitle) {
	    this.rootView = rootView;
	    this.appIcon = appIcon;
	    this.appTitle = appTitle;
	}

	public static ItemCrosspromotionBinding bind(View rootView) {
		// id holds the ID currently being looked up, so whichever lookup returns null, that ID
		// names the missing view in the exception.
		int id;
		missingId:
		{
			id = R.id.app_icon;
			ImageView appIcon = rootView.findViewById(id);
			if (appIcon != null) {
				id = R.id.app_title;
				TextView appTitle = rootView.findViewById(id);
				if (appTitle != null) {
					// The root must be a ConstraintLayout, or this cast throws ClassCastException.
					return new ItemCrosspromotionBinding((ConstraintLayout) rootView, appIcon, appTitle);
				}
			}
		}
		// Reached only when a lookup fails; for example, if app_icon is found but app_title is
		// not, id is app_title and the message names that resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
