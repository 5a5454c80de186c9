/*
 * A static singleton. Actions are appended under the class lock and copied out for show, which
 * lists them in a dialog and runs the one picked. The enabled flag lives in a Kotlin
 * ObservableProperty reached through a property reference, so every setEnabled notifies the
 * listeners.
 */
package com.zenrolio.foundation.android.debug;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import callbacks.DebugItemListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The hidden debug menu: actions that parts of the app add, grouped by category. While it is
 * enabled, the drawer shows its item, and the listeners hear of each change.
 */
public final class DebugMenu {
    public static final DebugMenu INSTANCE = new DebugMenu();
    /**
     * Only index 1, the reference to enabled, is read; isEnabled and setEnabled pass it to the
     * delegate.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        null,
        new MutablePropertyReference1Impl(DebugMenu.class, "enabled", "getEnabled()Z", 0)
    };
    /**
     * Keeps insertion order and holds a listener added twice only once; the set itself has no
     * lock.
     */
    public static final Set<DebugItemListener> listeners = new LinkedHashSet<>();
    public static final ObservableProperty<Boolean> enabledDelegate = new ObservableProperty<Boolean>(false) {
        @Override
        protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
            // Iterating over a copy lets a listener add or remove listeners while being notified,
            // without a ConcurrentModificationException.
            for (DebugItemListener listener : new ArrayList<>(listeners)) {
                listener.onEnabledChanged(newValue);
            }
        }
    };
    public static final String RATING = "Rating";

    private static final List<Action> actions = new ArrayList<>();

    private DebugMenu() {
    }

    public static boolean isEnabled() {
        return enabledDelegate.getValue(INSTANCE, delegatedProperties[1]);
    }

    public static void setEnabled(boolean enabled) {
        enabledDelegate.setValue(INSTANCE, delegatedProperties[1], enabled);
    }

    public static synchronized void addAction(String category, String title, String subtitle, Runnable action) {
        actions.add(new Action(category, title, subtitle, action));
    }

    public static synchronized List<Action> getActions() {
        // Returns a snapshot: actions added later don't change a list already handed out.
        return Collections.unmodifiableList(new ArrayList<>(actions));
    }

    /** Lists the actions, "category: title", and runs the one picked. */
    public static void show(Context context) {
        // The same snapshot supplies both the titles and the click lookup, so the index picked
        // matches its action; subtitles are not shown.
        List<Action> shown = getActions();
        String[] titles = new String[shown.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = shown.get(i).category + ": " + shown.get(i).title;
        }
        new AlertDialog.Builder(context)
            .setTitle("Debug menu")
            .setItems(titles, (dialog, which) -> shown.get(which).action.run())
            .show();
    }

    public static final class Action {
        public final String category;
        public final String title;
        public final String subtitle;
        public final Runnable action;

        Action(String category, String title, String subtitle, Runnable action) {
            this.category = category;
            this.title = title;
            this.subtitle = subtitle;
            this.action = action;
        }
    }
}
