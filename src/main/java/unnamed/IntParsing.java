package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toIntOrNull under this name. */
public final class IntParsing {
    private IntParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
