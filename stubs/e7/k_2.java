// Stand-in for ExoPlayer 2.15's VideoListener (com.google.android.exoplayer2.video), R8 name e7.k_2.
package e7;

/** Hears of a player's video; every method does nothing unless overridden. */
public interface k_2 {
    /** onRenderedFirstFrame */
    default void A() {
    }

    /** onSurfaceSizeChanged */
    default void V(int width, int height) {
    }

    /** onVideoSizeChanged, older form */
    default void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /** onVideoSizeChanged */
    default void f(r_2 videoSize) {
    }
}
