/*
 * A base for bound function references that keeps only the receiver; the other constructor
 * arguments are dropped.
 */
package unnamed;

/** A bound function reference (Kotlin's FunctionReferenceImpl): its receiver. */
public abstract class FunctionRef {
    public final Object receiver;

    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
