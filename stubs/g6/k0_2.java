// Stand-in for ExoPlayer 2.15's TrackGroup (com.google.android.exoplayer2.source), R8 name g6.k0_2.
package g6;

import java.util.Arrays;

import b5.r0_2;

/** Tracks that carry the same content. */
public final class k0_2 {
    /** The length. */
    public final int e;
    /** The formats. */
    public final r0_2[] f;

    public k0_2(r0_2... formats) {
        this.f = formats;
        this.e = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k0_2 && Arrays.equals(f, ((k0_2) other).f);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(f);
    }
}
