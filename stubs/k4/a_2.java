// Stand-in for ExoPlayer 2.15's Atom (com.google.android.exoplayer2.extractor.mp4), R8 name k4.a_2.
package k4;

/** MP4 box types. */
public final class a_2 {
    /** The type of a pssh box: "pssh" in ASCII. */
    public static final int V = 0x70737368;
}
