// Stand-in for ExoPlayer 2.15's MediaCodecUtil (com.google.android.exoplayer2.mediacodec), R8 name w5.p_2.
package w5;

/** Looks up codecs; the stand-in keeps only its error. */
public final class p_2 {

    /** MediaCodecUtil.DecoderQueryException. */
    public static final class c_2 extends Exception {
        public c_2(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
