package handlers;

/**
 * The default handler that the application's storage setup registers. It keeps the target it
 * was made for, null by default.
 */
public final class DefaultHandler {
    public final Object target;

    public DefaultHandler(Object target) {
        this.target = target;
    }

    /** Kotlin default-argument form: bit 1 of mask leaves target at its default, null. */
    public DefaultHandler(Object target, int mask) {
        this((mask & 1) != 0 ? null : target);
    }
}
