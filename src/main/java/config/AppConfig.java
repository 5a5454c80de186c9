package config;

/** The app's configuration as the widget tutorial names it; nothing registers it, and the tutorial never reads it. */
public final class AppConfig {
}
