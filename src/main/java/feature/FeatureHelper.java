package feature;

/** Which of the app's features are switched on. */
public interface FeatureHelper {
    /** Reads the features' state again. */
    void refresh();
}
