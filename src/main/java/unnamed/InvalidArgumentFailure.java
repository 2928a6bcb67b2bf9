/*
 * IllegalArgumentException subtype that carries a message and optionally a cause, with no state of
 * its own.
 */
package unnamed;

public class InvalidArgumentFailure extends IllegalArgumentException {
    public InvalidArgumentFailure(String message) {
        super(message);
    }

    public InvalidArgumentFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
