// Stand-in for ExoPlayer 2.15's HttpDataSource (com.google.android.exoplayer2.upstream), R8 name c7.u_2.
package c7;

import java.io.IOException;

/** Reads over HTTP; the stand-in keeps only its error for a bad response code. */
public final class u_2 {

    /** HttpDataSource.InvalidResponseCodeException. */
    public static final class e_2 extends IOException {
        /** The response code. */
        public final int f;

        public e_2(int responseCode, String message) {
            super("Response code: " + responseCode + (message == null ? "" : " " + message));
            this.f = responseCode;
        }
    }
}
