/*
 * A view binding for the picker layout. bind looks up seven required children in a fixed order and
 * either builds the binding or throws. Fragments call it on an inflated root and then reach the
 * four previews and three labels through its public fields.
 */
package com.zenrolio.foundation.android.userinteraction.themes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.foundation.android.userinteraction.themes.ThemePreview;

/**
 * Fields are fixed at construction and never reassigned, so a binding always refers to the views
 * it was built from.
 */
public final class FragmentThemesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final ThemePreview modernDark;
    public final ThemePreview modernLight;
    public final TextView modernThemeLabel;
    public final ThemePreview plusDark;
    public final ThemePreview plusLight;
    public final TextView plusThemeLabel;
    public final TextView title;

    private FragmentThemesBinding(@NonNull LinearLayout rootView, ThemePreview modernDark, ThemePreview modernLight,
                                  TextView modernThemeLabel, ThemePreview plusDark, ThemePreview plusLight,
                                  TextView plusThemeLabel, TextView title) {
        this.rootView = rootView;
        this.modernDark = modernDark;
        this.modernLight = modernLight;
        this.modernThemeLabel = modernThemeLabel;
        this.plusDark = plusDark;
        this.plusLight = plusLight;
        this.plusThemeLabel = plusThemeLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast at the end throws ClassCastException. Lookups
     * search the children below the root.
     */
    public static FragmentThemesBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a failure names the first missing view. For
        // example, if plus_dark is absent, modern_dark, modern_light and modern_theme_label
        // succeed and the message names plus_dark.
        int id = R.id.modern_dark;
        ThemePreview modernDark = ViewBindings.findChildViewById(rootView, id);
        if (modernDark != null) {
            id = R.id.modern_light;
            ThemePreview modernLight = ViewBindings.findChildViewById(rootView, id);
            if (modernLight != null) {
                id = R.id.modern_theme_label;
                TextView modernThemeLabel = ViewBindings.findChildViewById(rootView, id);
                if (modernThemeLabel != null) {
                    id = R.id.plus_dark;
                    ThemePreview plusDark = ViewBindings.findChildViewById(rootView, id);
                    if (plusDark != null) {
                        id = R.id.plus_light;
                        ThemePreview plusLight = ViewBindings.findChildViewById(rootView, id);
                        if (plusLight != null) {
                            id = R.id.plus_theme_label;
                            TextView plusThemeLabel = ViewBindings.findChildViewById(rootView, id);
                            if (plusThemeLabel != null) {
                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new FragmentThemesBinding((LinearLayout) rootView, modernDark, modernLight,
                                        modernThemeLabel, plusDark, plusLight, plusThemeLabel, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
