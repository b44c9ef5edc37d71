// Stand-in for ExoPlayer 2.15's cast extension SessionAvailabilityListener (com.google.android.exoplayer2.ext.cast).
package com.google.android.exoplayer2.ext.cast;

/** Hears when a cast session starts or ends. */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
