/*
 * Unchecked, so methods may throw it without declaring it.
 */
package errors;

/** Something the app looked up by name does not exist. */
public class NotFoundException extends RuntimeException {
    public NotFoundException(String message) {
        super(message);
    }
}
