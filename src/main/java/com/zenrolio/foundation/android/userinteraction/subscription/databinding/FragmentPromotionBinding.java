/*
 * Holds typed references to the promotion fragment's views so callers can skip repeated id
 * lookups. The static bind method searches the layout's ids in a fixed order and stops at the
 * first one it cannot find. Only when every id resolves does it pass the found views to the
 * constructor. Each field is final and set once, so a binding always reflects the view tree it was
 * bound from, and getRoot returns the outer ConstraintLayout.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.rd.PageIndicatorView2;

public final class FragmentPromotionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final RoundedButtonRedist nextButton;
    public final PageIndicatorView2 pageIndicator;
    public final TextView skipButton;
    public final ViewPager2 viewPager;

    /**
     * Assigns each view to its field as given, so the argument order must match close button, next
     * button, page indicator, skip button and view pager.
     */
    public FragmentPromotionBinding(ConstraintLayout constraintLayout, ImageView imageView, RoundedButtonRedist nextButton, PageIndicatorView2 pageIndicator, TextView skipButton, ViewPager2 viewPager) {
        root = constraintLayout;
        closeButton = imageView;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }

    /**
     * Searches under root one id at a time. The int closeButton is overwritten with each id just
     * before it is searched, so whenever a lookup returns null, control skips every deeper branch
     * and reaches the throw still holding that id. For example, if next_button is absent,
     * closeButton equals R.id.next_button and the message names that resource; page_indicator and
     * later ids are never searched.
     */
    public static FragmentPromotionBinding bind(View root) {
        int closeButton = R.id.close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, closeButton);
        if (imageView != null) {
            closeButton = R.id.header;
            View textView = ViewBindings.findChildViewById(root, closeButton);
            // The header must exist but is not stored. Because the cast comes before the null
            // test, a view with this id that is not a TextView throws ClassCastException rather
            // than the missing-view error.
            if (((TextView) textView) != null) {
                closeButton = R.id.next_button;
                RoundedButtonRedist nextButton = (RoundedButtonRedist) ViewBindings.findChildViewById(root, closeButton);
                if (nextButton != null) {
                    closeButton = R.id.page_indicator;
                    PageIndicatorView2 pageIndicator = (PageIndicatorView2) ViewBindings.findChildViewById(root, closeButton);
                    if (pageIndicator != null) {
                        closeButton = R.id.skip_button;
                        TextView skipButton = (TextView) ViewBindings.findChildViewById(root, closeButton);
                        if (skipButton != null) {
                            closeButton = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, closeButton);
                            if (viewPager != null) {
                                // The root itself is cast here, so binding a root that is not a
                                // ConstraintLayout fails with ClassCastException even after every
                                // child was found.
                                return new FragmentPromotionBinding((ConstraintLayout) root,
                                        imageView,
                                        nextButton,
                                        pageIndicator,
                                        skipButton,
                                        viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its
        // readable package:type/name form for the message.
        String missingId = root.getResources().getResourceName(closeButton);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
