package config;

/** What a build of the app is configured with; each build's delegate creates its own. */
public class ApplicationConfiguration {
}
