package com.zenrolio.foundation.android.debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The hidden debug menu: actions that parts of the app add, grouped by category. */
public final class DebugMenu {
    public static final String RATING = "Rating";

    private static final List<Action> actions = new ArrayList<>();

    private DebugMenu() {
    }

    public static synchronized void addAction(String category, String title, String subtitle, Runnable action) {
        actions.add(new Action(category, title, subtitle, action));
    }

    public static synchronized List<Action> getActions() {
        return Collections.unmodifiableList(new ArrayList<>(actions));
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
