/*
 * refresh does nothing, so it may be called any number of times.
 */
package feature;

/** The app's features are fixed in this build, so there is nothing to read again. */
public class DefaultFeatureHelper implements FeatureHelper {
    @Override
    public void refresh() {
    }
}
