package app.util;

/**
 * The running time of a bottom-sheet item: its bar fills from the sheet's showing over duration
 * milliseconds.
 */
public final class ProgressData {
    public final long duration;

    public ProgressData(long duration) {
        this.duration = duration;
    }
}
