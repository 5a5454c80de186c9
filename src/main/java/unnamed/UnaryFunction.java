/*
 * A one-argument function that takes and returns plain Objects.
 */
package unnamed;

/** A function of one argument (Kotlin's Function1). */
public interface UnaryFunction {
    Object invoke(Object value);
}
