// Stand-in for ExoPlayer 2.15's PlaybackException (com.google.android.exoplayer2), R8 name b5.i1.
package b5;

/** An error that stopped playback. */
public class i1 extends Exception {
    public i1(String message, Throwable cause) {
        super(message, cause);
    }
}
