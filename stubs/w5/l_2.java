// Stand-in for ExoPlayer 2.15's MediaCodecInfo (com.google.android.exoplayer2.mediacodec), R8 name w5.l_2.
package w5;

/** A codec of the device. */
public final class l_2 {
    /** The codec's name. */
    public final String a;

    public l_2(String name) {
        this.a = name;
    }
}
