package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList() under this name. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
