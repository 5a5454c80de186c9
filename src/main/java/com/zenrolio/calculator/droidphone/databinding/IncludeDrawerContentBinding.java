/*
 * Binds the drawer content layout, whose root is a CrossPromotionDrawerVerticalLayout: bind walks
 * fifteen required children in a fixed order, from the debug item and header through the ad label,
 * the text items and the subscription and switch items, to the more-apps LinearLayout, and wraps
 * the root only when all are found. The first missing child stops the walk and is named in the
 * thrown exception; getRoot returns the root, and no child reference is stored.
 */
package com.zenrolio.calculator.droidphone.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.droidphone.CalculatorDrawerSwitchItem;
import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.userinteraction.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerVerticalLayout;
import com.zenrolio.foundation.android.userinteraction.component.DrawerDebugItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;



public final class IncludeDrawerContentBinding implements ViewBinding {
    /**
     * Set once in the constructor to the same view passed to bind.
     */
    @NonNull
    private final CrossPromotionDrawerVerticalLayout rootView;

    public static IncludeDrawerContentBinding bind(View view) {
        // Unlike the other bindings, the root is cast before any lookup, so a root of another
        // class throws ClassCastException before any child is searched.
        CrossPromotionDrawerVerticalLayout rootView = (CrossPromotionDrawerVerticalLayout) view;
        // Each step stores the next id before its lookup, so id always names the child under test;
        // the nesting means a later child is never searched once an earlier one is absent.
        int id = R.id.drawer_debug_menu;
        if (((DrawerDebugItem) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.drawer_header;
            if (((DrawerHeader) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.drawer_item_ad_label;
                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.drawer_item_block_puzzle;
                    // The cast applies to a found view, so a child with the right id but another
                    // class throws ClassCastException rather than the missing-view exception.
                    if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.drawer_item_feedback;
                        if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.drawer_item_help;
                            if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.drawer_item_more_apps;
                                if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.drawer_item_privacy;
                                    if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.drawer_item_pro_mode_button;
                                        if (((SubscriptionDrawerListItem) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.drawer_item_pro_mode_switch;
                                            if (((CalculatorDrawerSwitchItem) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.drawer_item_settings;
                                                if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.drawer_item_sudoku;
                                                    if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.drawer_item_themes;
                                                        if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.drawer_item_upgrade;
                                                            if (((DrawerTextItem) ViewBindings.findChildViewById(view, id)) != null) {
                                                                id = R.id.drawer_layout_more_apps;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    // All fifteen lookups passed; the view is cast again
                                                                    // here as the constructor's argument.
                                                                    return new IncludeDrawerContentBinding((CrossPromotionDrawerVerticalLayout) view);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if drawer_item_help is absent, id was last set to it, so the message names
        // drawer_item_help and the nine ids after it are never read.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so bind is the only way to build an instance.
     */
    private IncludeDrawerContentBinding(@NonNull CrossPromotionDrawerVerticalLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CrossPromotionDrawerVerticalLayout getRoot() {
        return rootView;
    }
}
