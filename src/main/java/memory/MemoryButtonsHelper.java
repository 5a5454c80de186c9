/*
 * Reads and writes one int in ApplicationSettings under KEY. ContextAwareListener's kind 0 stores
 * here the option index it parses from the Settings list.
 */
package memory;

import settings.ApplicationSettings;

/** Which set of memory buttons the pro row shows, as the option's index (0 unless chosen). */
public class MemoryButtonsHelper {
    public static final String KEY = "MEMORY_BUTTONS";
    private final ApplicationSettings settings;

    public MemoryButtonsHelper(ApplicationSettings settings) {
        this.settings = settings;
    }

    public int getOption() {
        return settings.getInt(KEY, 0);
    }

    public void setOption(int option) {
        settings.setInt(KEY, option);
    }
}
