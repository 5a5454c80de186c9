/*
 * runAfterClose finds the nearest DrawerLayout ancestor and the drawer child that holds this view.
 * If no drawer is open it runs the action at once; otherwise it closes the drawer and runs the
 * action from a one-shot close listener.
 */
package com.zenrolio.foundation.android.userinteraction.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/** The drawer's content, top to bottom. A deferred row click runs once the drawer has closed. */
public class CrossPromotionDrawerVerticalLayout extends LinearLayout implements DrawerParent {
    public CrossPromotionDrawerVerticalLayout(Context context) {
        this(context, null);
    }

    public CrossPromotionDrawerVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void runAfterClose(Runnable action) {
        DrawerLayout drawerLayout = findDrawerLayout();
        // The child found must be a drawer with a layout gravity, or isDrawerOpen throws
        // IllegalArgumentException.
        View drawer = drawerLayout == null ? null : findDrawer(drawerLayout);
        // Without a DrawerLayout ancestor, drawer stays null, so the check never reaches a null
        // drawerLayout.
        if (drawer == null || !drawerLayout.isDrawerOpen(drawer)) {
            action.run();
            return;
        }
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Removed first so the action runs once, not on every later close.
                drawerLayout.removeDrawerListener(this);
                action.run();
            }
        });
        drawerLayout.closeDrawer(drawer);
    }

    private DrawerLayout findDrawerLayout() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof DrawerLayout)) {
            parent = parent.getParent();
        }
        return (DrawerLayout) parent;
    }

    /** This view, or the ancestor of it that is the DrawerLayout's drawer child. */
    private View findDrawer(DrawerLayout drawerLayout) {
        View view = this;
        // The loop stops before reaching null because drawerLayout is an ancestor; this view
        // itself is returned when it is the direct child.
        while (view.getParent() != drawerLayout) {
            view = (View) view.getParent();
        }
        return view;
    }
}
