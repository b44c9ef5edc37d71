// Stand-in for ExoPlayer 2.15's Log (com.google.android.exoplayer2.util), R8 name d7.o_2.
package d7;

/** The player's log settings; the stand-in writes no log. */
public final class o_2 {
    /** The log level. */
    public static int a;
    /** Whether stack traces are logged. */
    public static boolean b = true;
}
