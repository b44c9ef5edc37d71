package app.sync;

import java.util.concurrent.Semaphore;

/**
 * Shared state of the player's programme refreshes: one refresh of the current and next
 * programme runs at a time, and a refresh that finds the permit taken is skipped.
 */
public final class PlayerDialog {
    public static final Semaphore refreshSemaphore = new Semaphore(1);

    private PlayerDialog() {
    }
}
