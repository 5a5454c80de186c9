/*
 * Gives screens the app-wide AppConfig through the Application object.
 */
package unnamed;

/** Implemented by the app's Application: the look its screens take. */
public interface AppComponentHolder {
    AppConfig getAppConfig();
}
