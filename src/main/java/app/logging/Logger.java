package app.logging;

/**
 * Holder of the app's log sink type; AppUtils keeps one shared sink.
 */
public final class Logger {
    private Logger() {
    }

    /** A log sink; it holds no state and is only kept as a shared instance. */
    public static final class Sink {
    }
}
