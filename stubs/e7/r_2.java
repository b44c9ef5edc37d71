// Stand-in for ExoPlayer 2.15's VideoSize (com.google.android.exoplayer2.video), R8 name e7.r_2.
package e7;

/** The size of the video being played. */
public final class r_2 {
    /** The width. */
    public final int a;
    /** The height. */
    public final int b;
    /** The rotation not applied, in degrees. */
    public final int c;
    /** The pixel width-to-height ratio. */
    public final float d;

    public r_2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.c = unappliedRotationDegrees;
        this.d = pixelWidthHeightRatio;
    }

    /** keyForField: the field number in base 36, as a Bundle key. */
    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
