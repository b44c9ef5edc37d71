package app.sync;

/**
 * Shared sync position; the start sets it to -1, no position.
 */
public final class SyncState {
    public static int position;

    private SyncState() {
    }
}
