// Stand-in for ExoPlayer 2.15's BehindLiveWindowException (com.google.android.exoplayer2.source), R8 name g6.b_2.
package g6;

import java.io.IOException;

/** A live stream moved past the position being played. */
public final class b_2 extends IOException {
}
