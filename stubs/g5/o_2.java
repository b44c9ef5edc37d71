// Stand-in for ExoPlayer 2.15's DrmSessionManager (com.google.android.exoplayer2.drm), R8 name g5.o_2.
package g5;

/** Opens DRM sessions for protected content; the stand-in players open none. */
public interface o_2 {
}
