package app.data;

/** The failure ThrottledTask raises after its random pause. */
public final class DelayedFailure extends RuntimeException {
}
