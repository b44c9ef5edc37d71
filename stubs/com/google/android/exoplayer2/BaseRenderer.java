// Stand-in for ExoPlayer 2.15's BaseRenderer (com.google.android.exoplayer2): a renderer that renders nothing.
package com.google.android.exoplayer2;

/** One renderer of a player, known by the type of track it takes (1 audio, 2 video, 3 text). */
public class BaseRenderer {
    private final int trackType;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public final int getTrackType() {
        return trackType;
    }
}
