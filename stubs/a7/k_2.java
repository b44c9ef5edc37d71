// Stand-in for ExoPlayer 2.15's TrackSelectionArray (com.google.android.exoplayer2.trackselection), R8 name a7.k_2.
package a7;

import b5.r0_2;

/** The track chosen for each renderer, or null where a renderer plays nothing. */
public final class k_2 {
    public final r0_2[] formats;

    public k_2(r0_2[] formats) {
        this.formats = formats;
    }
}
