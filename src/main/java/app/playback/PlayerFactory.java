/*
 * Builds and configures a player, and inspects its tracks. createPlayer reads app settings and the
 * preferred channel into track selector parameters, a renderers factory mode, a load control taken
 * from one of five buffer profiles, and a bandwidth meter, then assembles the player and returns
 * it with its selector. buildTrackInfos, findTrackGroup and TrackSelectionDialogBuilder all read
 * the selector's mapped track info, which is null until the selector has mapped tracks, so they
 * return empty or false results before that. PlayerErrorListener unwraps player errors before
 * reporting them.
 */
package app.playback;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.AppSettings;
import app.sync.ChannelOpener;

import b5.i1;
import b5.k1_2;
import b5.l0_2;
import b5.l1_2;
import b5.r0_2;
import b5.t1_2;
import b5.u1_2;
import b5.y1;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import d7.c0_2;
import d7.h0_2;

import app.info.TrackInfo;

import com.google.common.collect.ImmutableList;

import player.unott.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlayerFactory {
    public static final PlayerFactory INSTANCE = new PlayerFactory();
    /**
     * The four arrays are parallel columns indexed by the bufferSize setting (0 to 4); for
     * example, profile 1 gives 20000, 30000, 7500 and 5000 ms. Any other index throws
     * ArrayIndexOutOfBoundsException in createPlayer.
     */
    public static final int[] minBufferMs = {5000, 20000, 45000, 180000, 1000};
    public static final int[] maxBufferMs = {10000, 30000, 60000, 420000, 5000};
    public static final int[] bufferForPlaybackMs = {2500, 7500, 15000, 90000, 1000};
    public static final int[] bufferForPlaybackAfterRebufferMs = {2000, 5000, 8000, 45000, 1000};

    /**
     * forceSoftware and the channel's soundSoft flag choose the renderers factory mode; legacy
     * becomes the factory's fallbackEnabled. perferredChannel may be null, in which case the
     * channel-level preferences are skipped and only global settings apply.
     */
    public final PlayerHolder createPlayer(Context context, Channel2 perferredChannel, boolean forceSoftware, boolean legacy) {
        int optimalBufferProfile = AppSettings.getInt$default(AppSettings.bufferSize, false, 1, null);

        // 禁用播放器日志
        d7.o_2.a = Integer.MAX_VALUE;
        d7.o_2.b = false;

        a7.a_2.b_2 tsFactory = new a7.a_2.b_2();
        a7.f_2 selector = new a7.f_2(context, tsFactory);
        a7.f_2.e_2 builder = new a7.f_2.e_2(context);
        builder.a(new String[0]);
        ChannelOpener opener = ChannelOpener.INSTANCE;
        // Text languages come from the channel through ChannelOpener and are copied into the
        // selector parameters.
        String[] textLanguages = ChannelOpener.getLanguages(opener, perferredChannel, true, false, 4);
        builder.h(Arrays.copyOf(textLanguages, textLanguages.length));
        builder.C = true;
        builder.B = true;
        builder.A = true;
        builder.y = true;
        builder.z = true;
        builder.w = true;
        builder.E = true;
        builder.G = true;

        if (AppSettings.getInt$default(AppSettings.trackSelectionKey, false, 1, null) == -1) {
            // Renderer 2 is the text renderer: the renderers factory makes video, audio and text
            // renderers, in that order.
            builder.i(2, true);
        } else {
            String[] costumeLanguages = ChannelOpener.getLanguages(opener, perferredChannel, false, true, 2);
            String[] languages = Arrays.copyOf(costumeLanguages, costumeLanguages.length);
            // 规范化语言代码并构建不可变列表
            o9.h_2.b(4, "initialCapacity");
            Object[] normalized = new Object[4];
            Objects.requireNonNull(languages);
            int size = 0;
            for (String language : languages) {
                Objects.requireNonNull(language);
                String normalizedLanguage = h0_2.J(language);
                Objects.requireNonNull(normalizedLanguage);
                int newSize = size + 1;
                if (normalized.length < newSize) {
                    normalized = Arrays.copyOf(normalized, o9.q_2.b_2.a(normalized.length, newSize));
                }
                normalized[size] = normalizedLanguage;
                size = newSize;
            }
            builder.r = ImmutableList.copyOf(Arrays.copyOf(normalized, size, String[].class));
        }

        // A setting of -1 sets u and 1 sets v; any other value leaves both as the builder made
        // them.
        int fallback = AppSettings.getInt$default(AppSettings.fallbackKey, false, 1, null);
        if (fallback == -1) {
            builder.u = true;
        } else if (fallback == 1) {
            builder.v = true;
        }

        // 频道设置优先，其次为全局设置；取第一个为 1 或 -1 的值
        Integer[] commonPrefers = new Integer[2];
        commonPrefers[0] = perferredChannel != null ? TaskExecutor.pageSync.getOrCreateChannel(perferredChannel).getTun() : null;
        Integer preferredItem = AppSettings.getInt$default(AppSettings.preferredItemKey, false, 1, null);
        // A global value of 0 counts as unset and is dropped. Example: a channel value of 2 is
        // skipped and a global -1 gives F = false; if neither value is 1 or -1, F is not touched.
        commonPrefers[1] = preferredItem != 0 ? preferredItem : null;
        for (Integer pick : (List<Integer>) ArraysKt.filterNotNull(commonPrefers)) {
            int value = pick;
            if (value == 1 || value == -1) {
                builder.F = value == 1;
                break;
            }
        }

        // The parameters are built only after every builder field above is set, so later changes
        // to the builder would not reach the selector.
        selector.i(builder.e());

        PreferredRenderersFactory factory = new PreferredRenderersFactory(context, legacy);
        // Mode 2 wins when software is forced or HARDWARE_AUDIO is on; otherwise the channel's
        // soundSoft decides, and mode 1 is used for a null channel or a soundSoft that is not
        // TRUE.
        int mode = 1;
        if (forceSoftware || AppSettings.getBoolean$default(AppSettings.HARDWARE_AUDIO, false, 1, null)) {
            mode = 2;
        } else if (perferredChannel != null) {
            mode = Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(perferredChannel).soundSoft, Boolean.TRUE) ? 2 : 1;
        }
        factory.b = mode;

        c7.m_2 allocator = new c7.m_2(true, 65536, 0);
        int minBuffer = minBufferMs[optimalBufferProfile];
        int maxBuffer = maxBufferMs[optimalBufferProfile];
        int playbackBuffer = bufferForPlaybackMs[optimalBufferProfile];
        int rebufferBuffer = bufferForPlaybackAfterRebufferMs[optimalBufferProfile];
        // Every profile satisfies the orderings these checks name. For example, profile 0 has 2500
        // and 2000 at least 0, 5000 at least 2500 and 2000, and 10000 at least 5000; profile 4
        // passes with equal values of 1000.
        b5.k_2.j(playbackBuffer, 0, "bufferForPlaybackMs", "0");
        b5.k_2.j(rebufferBuffer, 0, "bufferForPlaybackAfterRebufferMs", "0");
        b5.k_2.j(minBuffer, playbackBuffer, "minBufferMs", "bufferForPlaybackMs");
        b5.k_2.j(minBuffer, rebufferBuffer, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        b5.k_2.j(maxBuffer, minBuffer, "maxBufferMs", "minBufferMs");
        b5.k_2 loadControl = new b5.k_2(allocator, minBuffer, maxBuffer, playbackBuffer, rebufferBuffer, -1, false, 0, false);

        c7.o_2.b_2 meterBuilder = new c7.o_2.b_2(context);
        // 所有键的值统一设为 Integer.MAX_VALUE
        for (Integer key : meterBuilder.b.keySet()) {
            int keyValue = key;
            meterBuilder.b.put(keyValue, 2147483647L);
        }
        c7.o_2 bandwidthMeter = new c7.o_2(meterBuilder.a, meterBuilder.b, meterBuilder.c, meterBuilder.d, meterBuilder.e, null);

        u1_2.b_2 playerBuilder = new u1_2.b_2(context, factory);
        // Each assignment is preceded by d7.a_2.d(!playerBuilder.s). s is set to true before the
        // player is built, which marks the builder as used.
        d7.a_2.d(!playerBuilder.s);
        playerBuilder.d = selector;
        d7.a_2.d(!playerBuilder.s);
        playerBuilder.f = loadControl;
        d7.a_2.d(!playerBuilder.s);
        playerBuilder.g = bandwidthMeter;
        d7.a_2.d(!playerBuilder.s);
        playerBuilder.s = true;
        u1_2 player = new u1_2(playerBuilder);

        t1_2 arg = new t1_2(
                3000000L,
                3000000L);
        // h0 is called on the player before its d field is read, as in findTrackGroup.
        player.h0();
        l0_2 internalPlayer = player.d;
        Objects.requireNonNull(internalPlayer);
        // The new value is stored and sent as message 5 through internalPlayer.h.k only when it
        // differs, which avoids a redundant message.
        if (!internalPlayer.A.equals(arg)) {
            internalPlayer.A = arg;
            ((c0_2.b_2) internalPlayer.h.k.h(5, arg)).b();
        }

        // The frame rate is cleared so that a value estimated by an earlier player's renderer is
        // not shown for this one.
        MediaSourceBuilder.lastFrameRate = 0.0;

        return new PlayerHolder(player, selector);
    }

    /**
     * Returns one TrackInfo per track of the first renderer of the given type, or an empty list
     * when there is none. The id is group index × 100 + track index, e.g. group 1, track 3 gives
     * 103, so ids stay distinct only while each group has fewer than 100 tracks.
     */
    public final List<TrackInfo> buildTrackInfos(u1_2 player, a7.f_2 trackSelector, int type) {
        TrackGroupHolder item = findTrackGroup(player, trackSelector, type);
        if (item == null) {
            return EmptyList.INSTANCE;
        }

        Resources res = BaseApplication.getInstance().getResources();
        b7.b_2 nameProvider = new b7.b_2(res);
        ArrayList<TrackInfo> trackInfos = new ArrayList<>();

        for (int i = 0, count = item.trackGroup.e; i < count; i++) {
            g6.k0_2 group = item.trackGroup.f[i];
            int trackCount = group.e;
            if (trackCount != 0) {
                for (int j = 0; j < trackCount; j++) {
                    r0_2 ft = group.f[j];
                    TrackInfo info = new TrackInfo(i * 100 + j, nameProvider.a(ft), ft.g, ft.f);
                    // Only type 2 carries the video format triple of ft.u, ft.v and ft.w.
                    if (type == 2) {
                        info.videoFormat = new Triple<>(ft.u, ft.v, ft.w);
                    }
                    trackInfos.add(info);
                }
            }
        }
        return trackInfos;
    }

    /**
     * Returns null when the selector or its mapped info is null, or when no renderer matches.
     * Renderers with no track groups are skipped, and a null player matches nothing, so it also
     * yields null. Only the first match is returned.
     */
    public final TrackGroupHolder findTrackGroup(u1_2 player, a7.f_2 trackSelector, int type) {
        if (trackSelector == null) {
            return null;
        }

        a7.i_2.a_2 mappedTrackInfo = trackSelector.c;
        if (mappedTrackInfo == null) {
            return null;
        }

        // 返回第一个非空且渲染器类型匹配的轨道组
        for (int i = 0, length = mappedTrackInfo.a; i < length; i++) {
            g6.l0_2 rendererTrackGroups = mappedTrackInfo.c[i];
            if (rendererTrackGroups.e != 0) {
                boolean matches;
                if (player != null) {
                    player.h0();
                    matches = player.d.d[i].getTrackType() == type;
                } else {
                    matches = false;
                }
                if (matches) {
                    return new TrackGroupHolder(i, rendererTrackGroups);
                }
            }
        }

        return null;
    }

    /**
     * Keeps the selector beside its player, because the track lookups and the dialog need the
     * selector's mapped track info.
     */
    public static final class PlayerHolder {
        public final u1_2 player;
        public final a7.f_2 trackSelector;

        public PlayerHolder(u1_2 player, a7.f_2 trackSelector) {
            this.player = player;
            this.trackSelector = trackSelector;
        }
    }

    /**
     * rendererIndex is the renderer's position in the mapped track info, and trackGroup holds its
     * track groups.
     */
    public static final class TrackGroupHolder {
        public final int rendererIndex;
        public final g6.l0_2 trackGroup;

        public TrackGroupHolder(int rendererIndex, g6.l0_2 trackGroup) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
        }
    }

    public static enum StreamType {
        AUTO,
        FILE,
        HLS,
        DASH,
        SMOOTHSTREAM,
        RTSP;
    }

    public static class PlayerErrorListener implements l1_2.c_2 {
        public void reportError(Exception error, Throwable cause) {
            throw null;
        }

        /**
         * A b5.n_2 of kind 0, 1 or 2 is reported through its cause, cast to IOException, Exception
         * or RuntimeException, and a cause of another type throws ClassCastException. Any other
         * kind returns without reporting, and errors of other classes are reported as they are.
         */
        @Override
        public void m(i1 error) {
            Exception what = error;

            // 按错误类型取出被包装的原始异常
            if (error instanceof b5.n_2) {
                b5.n_2 porting = (b5.n_2) error;
                Throwable cause;
                switch (porting.g) {
                    case 0:
                        d7.a_2.d(porting.g == 0);
                        cause = porting.getCause();
                        Objects.requireNonNull(cause);
                        what = (IOException) cause;
                        break;
                    case 1:
                        d7.a_2.d(porting.g == 1);
                        cause = porting.getCause();
                        Objects.requireNonNull(cause);
                        what = (Exception) cause;
                        break;
                    case 2:
                        d7.a_2.d(porting.g == 2);
                        cause = porting.getCause();
                        Objects.requireNonNull(cause);
                        what = (RuntimeException) cause;
                        break;
                    default:
                        return;
                }
            }

            reportError(what, what.getCause());
        }

        @Override
        public void a0(y1 timeline, int reason) {

        }

        @Override
        public void F(MediaItem mediaItem, int reason) {

        }

        @Override
        public void d0(MediaMetadata mediaMetadata) {

        }

        @Override
        public void z(boolean isLoading) {
        }

        @Override
        public void e(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void O(boolean playWhenReady, int reason) {

        }

        @Override
        public void N(int playbackState) {

        }

        @Override
        public void i(int playbackSuppressionReason) {

        }

        @Override
        public void m0(boolean isPlaying) {

        }

        @Override
        public void k(int repeatMode) {

        }

        @Override
        public void U(boolean shuffleModeEnabled) {

        }

        @Override
        public void S(l1_2.f_2 oldPosition, l1_2.f_2 newPosition, int reason) {
        }

        @Override
        public void W(k1_2 playbackParameters) {
        }

        @Override
        public void y(i1 error) {
        }

        @Override
        public void o(g6.l0_2 trackGroups, a7.k_2 trackSelections) {
        }

        @Override
        public void j(boolean skipSilenceEnabled) {

        }

        @Override
        public void C() {
        }

        @Override
        public void q(List metadataList) {

        }

        @Override
        public void x(l1_2 player, l1_2.d_2 events) {
        }

        @Override
        public void v(l1_2.b_2 availableCommands) {

        }

        @Override
        public void p(int reason) {

        }
    }

    /**
     * rendererType is compared with the renderer types in the selector's mapped track info, and
     * only types 1, 2 and 3 are considered.
     */
    public static final class TrackSelectionDialogBuilder {
        public final a7.f_2 trackSelector;
        public final int rendererType;

        public TrackSelectionDialogBuilder(a7.f_2 trackSelector, int rendererType) {
            this.trackSelector = trackSelector;
            this.rendererType = rendererType;
        }

        /**
         * The mapped track info must exist, or requireNonNull throws. The first non-empty renderer
         * of the requested type gets a dialog seeded with its disabled flag and any current
         * override, and the method returns true after showing it. It returns false when no
         * renderer matches. completion and the dialog are handed to TrackSelectionCallback.
         */
        public final boolean showTrackSelectionDialog(Activity context, Function1<? super TrackInfo, Unit> completion) {
            a7.i_2.a_2 mappedTrackInfo = trackSelector.c;
            Objects.requireNonNull(mappedTrackInfo);
            a7.f_2.d_2 parameters = trackSelector.d();

            for (int i = 0, length = mappedTrackInfo.a; i < length; i++) {
                g6.l0_2 trackGroups = mappedTrackInfo.c[i];
                if (trackGroups.e != 0) {
                    int trackType = mappedTrackInfo.b[i];
                    switch (trackType) {
                        case 1:
                        case 2:
                        case 3:
                            if (trackType == rendererType) {
                                boolean isDisabled = parameters.b(i);
                                a7.f_2.f_3 selectOverride = parameters.g(i, trackGroups);
                                List overrides = selectOverride != null ? Collections.singletonList(selectOverride) : EmptyList.INSTANCE;

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                View dialogView = LayoutInflater.from(context).inflate(R.layout.exo_track_selection_dialog, null);
                                builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener(context));
                                builder.setView(dialogView);
                                AlertDialog dialog = builder.create();
                                TrackSelectionView view = (TrackSelectionView) dialogView.findViewById(R.id.exo_track_selection_view);
                                view.setShowDisableOption(true);
                                view.setAllowMultipleOverrides(false);
                                view.setAllowAdaptiveSelections(true);

                                TrackSelectionCallback callback = new TrackSelectionCallback(parameters, i, completion, mappedTrackInfo, TrackSelectionDialogBuilder.this, dialog);
                                view.o = mappedTrackInfo;
                                view.p = i;
                                view.r = isDisabled;
                                view.s = null;
                                view.t = callback;
                                // overrides holds at most one entry, so this is 0 or 1 whatever
                                // view.l is.
                                int maxOverrides = view.l ? overrides.size() : Math.min(overrides.size(), 1);
                                for (int j = 0; j < maxOverrides; j++) {
                                    a7.f_2.f_3 override = (a7.f_2.f_3) overrides.get(j);
                                    view.j.put(override.e, override);
                                }
                                view.c();

                                dialog.show();
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return false;
        }

        /**
         * Uses the same scan as showTrackSelectionDialog but returns false on null mapped info
         * instead of throwing, which makes it a guard to call first.
         */
        public final boolean hasTrackType() {
            a7.i_2.a_2 mappedTrackInfo = trackSelector.c;
            if (mappedTrackInfo == null) {
                return false;
            }

            for (int i = 0, length = mappedTrackInfo.a; i < length; i++) {
                if (mappedTrackInfo.c[i].e != 0) {
                    int trackType = mappedTrackInfo.b[i];
                    switch (trackType) {
                        case 1:
                        case 2:
                        case 3:
                            if (trackType == rendererType) {
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return false;
        }
    }
}
