/*
 * One method with no arguments, returning any object, null included.
 */
package unnamed;

/** A function of no arguments (Kotlin's Function0). */
public interface NullaryFunction {
    Object invoke();
}
