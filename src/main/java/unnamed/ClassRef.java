/*
 * Wraps a Class's KClass so that equality and hashing follow Kotlin's class identity.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A class as Kotlin sees it: int and Integer are one class. */
public final class ClassRef {
    public final KClass<?> kotlinClass;

    /**
     * Package-private, so instances come from ClassRefFactory.
     */
    ClassRef(Class<?> type) {
        this.kotlinClass = JvmClassMappingKt.getKotlinClass(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && kotlinClass.equals(((ClassRef) other).kotlinClass);
    }

    @Override
    public int hashCode() {
        // Hashes the same KClass that equals compares, so equal refs share a hash.
        return kotlinClass.hashCode();
    }
}
