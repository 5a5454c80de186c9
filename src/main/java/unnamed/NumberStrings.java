package unnamed;

import kotlin.text.StringsKt;

/** Whether a text is a number, as Kotlin's toDoubleOrNull reads it. */
public final class NumberStrings {
    private NumberStrings() {
    }

    public static boolean isNumber(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
