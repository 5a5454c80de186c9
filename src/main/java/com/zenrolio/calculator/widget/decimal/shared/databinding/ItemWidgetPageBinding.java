/*
 * Binds a widget page whose NestedScrollView root holds a title, a features list and a
 * WidgetPreviewLayout preview. bind looks up eight children in order: features, four guidelines,
 * preview, preview card and title. It throws on the first one missing, naming it through
 * missingId. Only four views are kept; the guidelines and the preview card must be present but are
 * dropped once checked.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.widget.preview.WidgetPreviewLayout;

import unnamed.ViewFinder;

public final class ItemWidgetPageBinding implements ViewBinding {
    public final NestedScrollView root;
    public final LinearLayout features;
    public final WidgetPreviewLayout preview;
    public final TextView title;

    public ItemWidgetPageBinding(NestedScrollView root, LinearLayout features,
                                 WidgetPreviewLayout preview, TextView title) {
        this.root = root;
        this.features = features;
        this.preview = preview;
        this.title = title;
    }

    public static ItemWidgetPageBinding bind(View view) {
        // missingId is set before each lookup, so a layout lacking only the preview card passes
        // the guidelines and the preview, then reports R.id.preview_card.
        int missingId = R.id.features;
        LinearLayout features = (LinearLayout) ViewFinder.findChildViewById(view, R.id.features);
        if (features != null) {
            missingId = R.id.guideline_preview_bottom;
            // The guidelines are looked up only to confirm they are present; the binding holds no
            // field for them.
            Guideline guidelinePreviewBottom = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline_preview_bottom);
            if (guidelinePreviewBottom != null) {
                missingId = R.id.guideline_preview_end;
                Guideline guidelinePreviewEnd = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline_preview_end);
                if (guidelinePreviewEnd != null) {
                    missingId = R.id.guideline_preview_start;
                    Guideline guidelinePreviewStart = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline_preview_start);
                    if (guidelinePreviewStart != null) {
                        missingId = R.id.guideline_preview_top;
                        Guideline guidelinePreviewTop = (Guideline) ViewFinder.findChildViewById(view, R.id.guideline_preview_top);
                        if (guidelinePreviewTop != null) {
                            missingId = R.id.preview;
                            WidgetPreviewLayout widgetPreviewLayout = (WidgetPreviewLayout) ViewFinder.findChildViewById(view, R.id.preview);
                            if (widgetPreviewLayout != null) {
                                missingId = R.id.preview_card;
                                CardView previewCard = (CardView) ViewFinder.findChildViewById(view, R.id.preview_card);
                                if (previewCard != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        // The root is cast only here, after every lookup, so a
                                        // root that is not a NestedScrollView fails with
                                        // ClassCastException rather than the missing-view error.
                                        return new ItemWidgetPageBinding((NestedScrollView) view, features, widgetPreviewLayout, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here; getResourceName turns missingId into the view's full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
