package com.zenrolio.calculator.droidphone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrolio.calculator.droidphone.CalculatorDrawerSwitchItem;
import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerVerticalLayout;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;
import com.zenrolio.foundation.android.userinteraction.subscription.widget.SubscriptionDrawerListItem;

import k5.E_2;

import n0.a_2;

public final class IncludeDrawerContentBinding implements a_2 {
    /**
     * All fifteen children are required, and they are checked in this fixed order. The first null
     * result ends the chain, and id then names that child. A new required child needs id assigned
     * just before its check, or the message reports the previous child's id.
     */
    public static IncludeDrawerContentBinding bind(View view) {
        // The root is cast before any check. A wrong root type therefore fails with
        // ClassCastException even when every child is present.
        CrossPromotionDrawerVerticalLayout rootView = (CrossPromotionDrawerVerticalLayout) view;
        int id = R.id.drawer_debug_menu;
        if (((DrawerDebugItem) E_2.l(view, id)) != null) {
            id = R.id.drawer_header;
            if (((DrawerHeader) E_2.l(view, id)) != null) {
                id = R.id.drawer_item_ad_label;
                if (((ImageView) E_2.l(view, id)) != null) {
                    id = R.id.drawer_item_block_puzzle;
                    if (((DrawerTextItem) E_2.l(view, id)) != null) {
                        id = R.id.drawer_item_feedback;
                        if (((DrawerTextItem) E_2.l(view, id)) != null) {
                            id = R.id.drawer_item_help;
                            if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                id = R.id.drawer_item_more_apps;
                                if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                    id = R.id.drawer_item_privacy;
                                    if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                        id = R.id.drawer_item_pro_mode_button;
                                        if (((SubscriptionDrawerListItem) E_2.l(view, id)) != null) {
                                            id = R.id.drawer_item_pro_mode_switch;
                                            if (((CalculatorDrawerSwitchItem) E_2.l(view, id)) != null) {
                                                id = R.id.drawer_item_settings;
                                                if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                                    id = R.id.drawer_item_sudoku;
                                                    if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                                        id = R.id.drawer_item_themes;
                                                        if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                                            id = R.id.drawer_item_upgrade;
                                                            if (((DrawerTextItem) E_2.l(view, id)) != null) {
                                                                id = R.id.drawer_layout_more_apps;
                                                                if (((LinearLayout) E_2.l(view, id)) != null) {
                                                                    return new IncludeDrawerContentBinding();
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
        // Only the first missing id is reported, because later children are never checked. Fixing
        // one may expose another on the next bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
