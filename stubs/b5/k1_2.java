// Stand-in for ExoPlayer 2.15's PlaybackParameters (com.google.android.exoplayer2), R8 name b5.k1_2.
package b5;

/** Playback speed and pitch. */
public final class k1_2 {
    public static final k1_2 DEFAULT = new k1_2(1.0F, 1.0F);
    /** The speed. */
    public final float a;
    /** The pitch. */
    public final float b;

    public k1_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }
}
