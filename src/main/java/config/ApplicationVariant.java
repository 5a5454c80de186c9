/*
 * Two builds of the app: free and paid.
 */
package config;

/** Which build of the app is running. */
public enum ApplicationVariant {
    FREE,
    PAID
}
