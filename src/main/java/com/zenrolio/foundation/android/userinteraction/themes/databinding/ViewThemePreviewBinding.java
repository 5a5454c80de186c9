/*
 * Binds a theme-preview layout's root view to typed references for one text badge and four image
 * children, each looked up by resource ID. The static bind method resolves the children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find; otherwise it builds
 * the binding, and getRoot returns the view that was passed in.
 */
package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.decimal.R;

import unnamed.Views;

public final class ViewThemePreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final ImageView previewBase;
    public final TextView previewNewBadge;
    public final ImageView previewOverlay;
    public final ImageView previewStrokeDark;
    public final ImageView previewStrokeLight;

    public ViewThemePreviewBinding(@NonNull View rootView, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = rootView;
        this.previewBase = imageView;
        this.previewNewBadge = textView;
        this.previewOverlay = imageView2;
        this.previewStrokeDark = imageView3;
        this.previewStrokeLight = imageView4;
    }

    /**
     * The given view becomes the root. Each child is cast to its expected widget type, so a child
     * of another type fails the cast instead of yielding null.
     */
    public static ViewThemePreviewBinding bind(View view) {
        // i always holds the ID of the most recent lookup, so when a lookup returns null the error
        // message below names that ID.
        int i = R.id.preview_base;
        ImageView imageView = (ImageView) Views.findChildById(view, i);
        if (imageView != null) {
            i = R.id.preview_new_badge;
            TextView textView = (TextView) Views.findChildById(view, i);
            if (textView != null) {
                i = R.id.preview_overlay;
                ImageView imageView2 = (ImageView) Views.findChildById(view, i);
                if (imageView2 != null) {
                    i = R.id.preview_stroke_dark;
                    ImageView imageView3 = (ImageView) Views.findChildById(view, i);
                    if (imageView3 != null) {
                        i = R.id.preview_stroke_light;
                        ImageView imageView4 = (ImageView) Views.findChildById(view, i);
                        if (imageView4 != null) {
                            return new ViewThemePreviewBinding((View) view, imageView, textView, imageView2, imageView3, imageView4);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into its resource
        // name, so if the third lookup fails, the message names preview_overlay.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
