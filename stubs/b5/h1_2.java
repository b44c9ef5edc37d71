// Stand-in for ExoPlayer 2.15's ParserException (com.google.android.exoplayer2), R8 name b5.h1_2.
package b5;

import java.io.IOException;

/** Content that could not be parsed. */
public class h1_2 extends IOException {
    public h1_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** createForMalformedContainer */
    public static h1_2 a(String message, Throwable cause) {
        return new h1_2(message, cause);
    }
}
