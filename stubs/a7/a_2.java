// Stand-in for ExoPlayer 2.15's AdaptiveTrackSelection (com.google.android.exoplayer2.trackselection), R8 name a7.a_2.
package a7;

/** Adaptive selection; the stand-in players pick one track per renderer, so only the factory's type is kept. */
public final class a_2 {

    /** AdaptiveTrackSelection.Factory. */
    public static final class b_2 {
    }
}
