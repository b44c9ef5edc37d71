package app.io;

/**
 * Receives the events of a buffer pool: reuse, allocation, release and cap hits. AppUtil is the
 * shared tracker that records nothing.
 */
public interface PlaybackListener {
    void setPool(ManagedPool pool);

    void onValueReuse(int size);

    void onSoftCapReached();

    void onHardCapReached();

    void onAlloc(int size);

    void onFree(int size);

    void onValueRelease(int size);
}
