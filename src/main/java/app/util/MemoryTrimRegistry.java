package app.util;

/**
 * Implemented by the application: takes callbacks to run when the system asks it to trim memory.
 */
public interface MemoryTrimRegistry {
    void addTrimCallback(Runnable callback);
}
