package helpers;

/** The Settings screen keeps it; its items read and write their values through the *Settings services. */
public class PreferenceHelper {
}
