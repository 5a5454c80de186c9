package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit check under this name: kotlin.jvm.internal.Intrinsics. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
