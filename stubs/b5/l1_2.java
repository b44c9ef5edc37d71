// Stand-in for ExoPlayer 2.15's Player interface (com.google.android.exoplayer2.Player), R8 name b5.l1_2.
package b5;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import java.util.List;

/** A player; the listeners below hear of its changes. */
public interface l1_2 {

    /** Player.Commands. */
    final class b_2 {
    }

    /** Player.EventListener: every method does nothing unless overridden. */
    interface c_2 {
        /** onSeekProcessed */
        default void C() {
        }

        /** onMediaItemTransition */
        default void F(MediaItem mediaItem, int reason) {
        }

        /** onPlaybackStateChanged */
        default void N(int playbackState) {
        }

        /** onPlayWhenReadyChanged */
        default void O(boolean playWhenReady, int reason) {
        }

        /** onPositionDiscontinuity */
        default void S(f_2 oldPosition, f_2 newPosition, int reason) {
        }

        /** onShuffleModeEnabledChanged */
        default void U(boolean shuffleModeEnabled) {
        }

        /** onPlaybackParametersChanged */
        default void W(k1_2 playbackParameters) {
        }

        /** onTimelineChanged */
        default void a0(y1 timeline, int reason) {
        }

        /** onMediaMetadataChanged */
        default void d0(MediaMetadata mediaMetadata) {
        }

        /** onPlayerStateChanged */
        default void e(boolean playWhenReady, int playbackState) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void i(int playbackSuppressionReason) {
        }

        /** onSkipSilenceEnabledChanged */
        default void j(boolean skipSilenceEnabled) {
        }

        /** onRepeatModeChanged */
        default void k(int repeatMode) {
        }

        /** onPlayerError */
        default void m(i1 error) {
        }

        /** onIsPlayingChanged */
        default void m0(boolean isPlaying) {
        }

        /** onTracksChanged */
        default void o(g6.l0_2 trackGroups, a7.k_2 trackSelections) {
        }

        /** onPositionDiscontinuity (reason only) */
        default void p(int reason) {
        }

        /** onStaticMetadataChanged */
        default void q(List<x5.a_2> metadataList) {
        }

        /** onAvailableCommandsChanged */
        default void v(b_2 availableCommands) {
        }

        /** onEvents */
        default void x(l1_2 player, d_2 events) {
        }

        /** onPlayerErrorChanged */
        default void y(i1 error) {
        }

        /** onIsLoadingChanged */
        default void z(boolean isLoading) {
        }
    }

    /** Player.Events. */
    final class d_2 {
    }

    /** Player.Listener: all the events of a player, each doing nothing unless overridden. */
    interface e_2 extends c_2, e7.k_2 {
        /** onMetadata */
        default void E(x5.a_2 metadata) {
        }

        /** onVolumeChanged */
        default void J(float volume) {
        }

        /** onIsLoadingChanged */
        default void b(boolean isLoading) {
        }

        /** onCues */
        default void c(List<q6.a_2> cues) {
        }

        /** onDeviceInfoChanged */
        default void h(f5.a_2 deviceInfo) {
        }

        /** onDeviceVolumeChanged */
        default void l0(int volume, boolean muted) {
        }
    }

    /** Player.PositionInfo. */
    final class f_2 {
    }
}
