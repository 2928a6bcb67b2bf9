/*
 * Result type carrying one int code, fixed at construction.
 */
package unnamed;

public final class StatusCode extends ResultBase {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
