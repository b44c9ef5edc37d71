// Stand-in for ExoPlayer 2.15's ExoPlaybackException (com.google.android.exoplayer2), R8 name b5.n_2.
package b5;

/** A playback error of a kind: 0 source (an IOException), 1 renderer, 2 unexpected (a RuntimeException). */
public final class n_2 extends i1 {
    /** The kind. */
    public final int g;

    public n_2(int type, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.g = type;
    }
}
