/*
 * A NullPointerException whose fillInStackTrace returns at once, so no stack trace is captured.
 */
package app.data;

public final class SilentNullPointerException extends NullPointerException {
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
