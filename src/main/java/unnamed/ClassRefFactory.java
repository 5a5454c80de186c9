/*
 * Each call returns a new ClassRef; compare them with equals, not ==.
 */
package unnamed;

/** Makes ClassRefs (Kotlin's Reflection.getOrCreateKotlinClass). */
public final class ClassRefFactory {
    public ClassRef getClassRef(Class<?> type) {
        return new ClassRef(type);
    }
}
