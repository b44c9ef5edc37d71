// Stand-in for ExoPlayer 2.15's DrmSessionManagerProvider (com.google.android.exoplayer2.drm), R8 name g5.q_2.
package g5;

import com.google.android.exoplayer2.MediaItem;

/** Gives the DRM session manager for a media item. */
public interface q_2 {
    /** get */
    o_2 b(MediaItem mediaItem);
}
