// Stand-in for ExoPlayer 2.15's MediaCodecDecoderException (com.google.android.exoplayer2.mediacodec), R8 name w5.k_2.
package w5;

/** A codec failed while decoding. */
public final class k_2 extends Exception {
    /** The codec. */
    public final l_2 e;

    public k_2(Throwable cause, l_2 codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.a), cause);
        this.e = codecInfo;
    }
}
