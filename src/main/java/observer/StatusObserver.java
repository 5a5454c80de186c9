/*
 * Implementers receive the full current status on every call.
 */
package observer;

/** Told the user's Pro status when it starts observing and whenever the status changes. */
public interface StatusObserver {
    void onStatusChanged(boolean isPro);
}
