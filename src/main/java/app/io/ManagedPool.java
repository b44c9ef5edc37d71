package app.io;

/**
 * A buffer pool that hands its events to a {@link PlaybackListener}.
 */
public interface ManagedPool {
}
