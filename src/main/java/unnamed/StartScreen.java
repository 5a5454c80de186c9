/*
 * entries is an unmodifiable list of the values in declaration order, so SURVEY comes first, and
 * adding to it throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where the segmentation survey starts: the survey over the welcome back, or the welcome back alone. */
public enum StartScreen {
    SURVEY,
    WELCOME_BACK;

    public static final List<StartScreen> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
