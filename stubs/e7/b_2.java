// Stand-in for ExoPlayer 2.15's ColorInfo (com.google.android.exoplayer2.video), R8 name e7.b_2.
package e7;

/** The colour of a video track. */
public final class b_2 {
    /** The colour transfer: 3 SDR, 6 PQ (HDR10), 7 HLG. */
    public final int g;

    public b_2(int colorTransfer) {
        this.g = colorTransfer;
    }
}
