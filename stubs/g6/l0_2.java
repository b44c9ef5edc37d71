// Stand-in for ExoPlayer 2.15's TrackGroupArray (com.google.android.exoplayer2.source), R8 name g6.l0_2.
package g6;

import java.util.Arrays;

/** The track groups of an item or of one renderer. */
public final class l0_2 {
    public static final l0_2 EMPTY = new l0_2();
    /** The length. */
    public final int e;
    /** The groups. */
    public final k0_2[] f;

    public l0_2(k0_2... trackGroups) {
        this.f = trackGroups;
        this.e = trackGroups.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && Arrays.equals(f, ((l0_2) other).f);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(f);
    }
}
