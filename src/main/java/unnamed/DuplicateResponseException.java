/*
 * An IllegalStateException whose message, built once, names the response that was already
 * received, using its string form.
 */
package unnamed;

public final class DuplicateResponseException extends IllegalStateException {
    public final String message;

    public DuplicateResponseException(CallResponse response) {
        this.message = "Response already received: " + response;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
