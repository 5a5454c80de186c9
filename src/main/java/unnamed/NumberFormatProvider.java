/*
 * Reads the app-wide NumberFormatter into an InputNumberFormat and keeps observers up to date.
 * observe registers an Observation that delivers current() when the view attaches and again on
 * each window focus gain while it stays attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import formatting.NumberFormats;

import model.NumberFormatter;

/** The app's number format (formatting.NumberFormats.current) as the tool inputs use it. */
public final class NumberFormatProvider {
    private NumberFormatProvider() {
    }

    public static InputNumberFormat current() {
        NumberFormatter formatter = NumberFormats.current;
        char grouping = formatter.getGroupingSeparator();
        // A grouping char of 0 means no grouping and becomes null, so format then adds no
        // separators.
        return new InputNumberFormat(formatter.getDecimalSeparator(), grouping == 0 ? null : grouping);
    }

    /**
     * Hands the observer the current format now, and again whenever the view's window regains focus
     * (as on coming back from the settings), for as long as the view is attached.
     */
    public static void observe(View view, FormatObserver observer) {
        Observation observation = new Observation(observer);
        view.addOnAttachStateChangeListener(observation);
        // An already attached view gets no attach callback, so the attach step is run directly to
        // register the focus listener and deliver the first format.
        if (view.isAttachedToWindow()) {
            observation.onViewAttachedToWindow(view);
        }
    }

    private static final class Observation
        implements View.OnAttachStateChangeListener, ViewTreeObserver.OnWindowFocusChangeListener {
        private final FormatObserver observer;

        Observation(FormatObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // The focus listener is added to the view tree observer here and removed on detach. A
            // later reattach adds it again and delivers the format again.
            view.getViewTreeObserver().addOnWindowFocusChangeListener(this);
            observer.invoke(current());
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // Focus loss is ignored. Each gain delivers a newly built format, which may equal the
            // one delivered before.
            if (hasFocus) {
                observer.invoke(current());
            }
        }
    }
}
