/*
 * Reads the stored count of comments from the settings store; this class never writes it.
 */
package comments;

import settings.ApplicationSettings;

/** The user's comments on calculations; the calculator keeps their count. */
public class CommentsRepository {
    public static final String KEY = "COMMENTS_COUNT";
    private final ApplicationSettings settings;

    public CommentsRepository(ApplicationSettings settings) {
        this.settings = settings;
    }

    public int getCount() {
        // 0 when the key has never been stored.
        return settings.getInt(KEY, 0);
    }
}
