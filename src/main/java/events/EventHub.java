/*
 * A process-wide singleton holds one Dispatcher. Listeners are called in the order they were
 * added, and a listener added twice hears each event twice.
 */
package events;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus: listeners added to the dispatcher hear every event dispatched. */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();
    private final Dispatcher dispatcher = new Dispatcher();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public interface Listener {
        void onEvent(Object event);
    }

    public static final class Dispatcher {
        private final List<Listener> listeners = new ArrayList<>();

        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            // Removes only the first occurrence of the listener.
            listeners.remove(listener);
        }

        public void dispatch(Object event) {
            // Iterates over a copy, so listeners may add or remove listeners mid-dispatch; a
            // listener removed during a dispatch still hears the current event.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onEvent(event);
            }
        }
    }
}
