// Stand-in for ExoPlayer 2.15's DefaultControlDispatcher (com.google.android.exoplayer2), R8 name b5.i_2.
package b5;

/** How far the notification's fast-forward and rewind buttons jump. */
public final class i_2 {
    public final long fastForwardIncrementMs;
    public final long rewindIncrementMs;

    public i_2(long fastForwardIncrementMs, long rewindIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        this.rewindIncrementMs = rewindIncrementMs;
    }
}
