// Stand-in for ExoPlayer 2.15's Assertions (com.google.android.exoplayer2.util), R8 name d7.a_2.
package d7;

/** State checks. */
public final class a_2 {
    /** checkState */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
