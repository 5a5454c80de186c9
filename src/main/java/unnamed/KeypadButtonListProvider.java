/*
 * Returns a fresh list of the views under the layout that match one of three predicates, chosen by
 * kind. The tree is walked again on every invoke, so views added or removed since the last call
 * are reflected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zenrolio.aicalc.design.widget.keypad.DecimalButtonPredicate;
import com.zenrolio.aicalc.design.widget.keypad.KeyButtonPredicate;
import com.zenrolio.aicalc.design.widget.keypad.SecondaryModeButtonPredicate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keypad's keys of one kind, in layout order: 0 every key, 1 the keys with a 2nd function,
 * 2 the decimal keys.
 */
public final class KeypadButtonListProvider implements Function0<List<View>> {
    private final ViewGroup layout;
    private final int kind;

    public KeypadButtonListProvider(ViewGroup layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public List<View> invoke() {
        Function1 predicate;
        switch (kind) {
            case 0:
                predicate = KeyButtonPredicate.INSTANCE;
                break;
            case 1:
                predicate = SecondaryModeButtonPredicate.INSTANCE;
                break;
            // Any kind other than 0 or 1 falls through to the decimal predicate.
            default:
                predicate = DecimalButtonPredicate.INSTANCE;
                break;
        }
        List<View> views = new ArrayList<>();
        collect(layout, predicate, views);
        return views;
    }

    /**
     * Walks depth-first in pre-order: a matching group is added before its own children, and the
     * children of every group are searched whether or not the group matched, which yields layout
     * order.
     */
    private static void collect(ViewGroup group, Function1 predicate, List<View> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The raw Function1 returns Object, so the result is cast to Boolean and unboxed, and
            // null or a non-Boolean result throws here.
            if ((Boolean) predicate.invoke(child)) {
                views.add(child);
            }
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, predicate, views);
            }
        }
    }
}
