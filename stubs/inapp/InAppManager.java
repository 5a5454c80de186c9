package inapp;

/** Stand-in for the app store's billing, which is outside the app: whether the user owns Pro. */
public interface InAppManager {
    boolean isPro();
}
