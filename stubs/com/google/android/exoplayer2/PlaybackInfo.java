// Stand-in for ExoPlayer 2.15's PlaybackInfo (com.google.android.exoplayer2): the track groups of the playing item.
package com.google.android.exoplayer2;

import g6.l0_2;

/** What the player found in the current item. */
public final class PlaybackInfo {
    /** The item's track groups. */
    public final l0_2 h;

    public PlaybackInfo(l0_2 trackGroups) {
        this.h = trackGroups;
    }
}
