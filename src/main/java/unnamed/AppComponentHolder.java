package unnamed;

/** The app's Application, which gives the look of the app's screens. */
public interface AppComponentHolder {
    AppConfig getAppConfig();
}
