/*
 * Decides how to restart the current VOD stream after a playback error and whether to show the
 * external-player message. PlayerListener.reportError posts it 500 ms after the error, with a weak
 * reference to the player holder view. run() maps the exception to a PlayerFactory.StreamType and
 * wraps that in a PlaybackStartLambda. It then either toasts the error text and posts a delayed
 * restart through ActionRunnable, or restarts at once and posts a SeekTask. It reads and updates
 * controller.pendingSubtitle and lastPromptTime, which PlayerListener also reads.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.WeakHashMap;

import app.playback.PlayerFactory;
import app.sync.UiUtils;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.time.Durations;
import strings.StringDecoder;
import app.coroutines.AppUtils;
import player.unott.R;

public final class ErrorRetryTask implements Runnable {
    public final WeakReference viewRef;
    public final Exception error;
    public final VodPlayerController controller;

    public ErrorRetryTask(WeakReference firstRef, WeakReference viewRef, WeakReference thirdRef, Exception exception, VodPlayerController controller) {
        this.viewRef = viewRef;
        this.error = exception;
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = viewRef;
            // With a view reference, the task stops if the view was collected or the androidx.core.view.ViewCompat.g_2
            // check rejects it. Without a reference it always continues.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) return;
                WeakHashMap weakHashMap = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) return;
            }
            // external starts true, so an error that matches neither message check below takes the
            // external-player path, with the stream type set to AUTO.
            PlayerFactory.StreamType streamType = null;
            boolean external = true;
            // A b5.h1_2 whose message contains the M3U header marker is retried in-app as FILE; a
            // null message skips this check.
            if (error instanceof b5.h1_2) {
                String message = error.getMessage();
                if (message != null && StringsKt.contains(message, "EXTM3U", false)) {
                    streamType = PlayerFactory.StreamType.FILE;
                    external = false;
                }
            }
            if (streamType == null) {
                if (error instanceof g6.m0_2) {
                    String message = error.getMessage();
                    // The first decoded substring is matched ignoring case and the second
                    // case-sensitively. Either match selects HLS and an in-app retry; otherwise a
                    // g6.m0_2 gets AUTO and the message path.
                    if (message != null && (StringsKt.contains(message, StringDecoder.decode(-226463335137447L), true) || StringsKt.contains(message, StringDecoder.decode(-226510579777703L), false))) {
                        streamType = PlayerFactory.StreamType.HLS;
                        external = false;
                    } else {
                        streamType = PlayerFactory.StreamType.AUTO;
                    }
                } else {
                    streamType = PlayerFactory.StreamType.AUTO;
                }
            }
            // The lambda is built once and reused: it runs directly on the in-app path, or is
            // wrapped in ActionRunnable for the delayed retry.
            PlaybackStartLambda playbackStartLambda = new PlaybackStartLambda(controller, streamType);
            if (!external) {
                // Count failures for the same URL; the second one falls back to the external-player path.
                Pair pair = controller.pendingSubtitle;
                // The counter advances only when a pair is already stored for this exact URL. With
                // no pair, or a pair for another URL, pendingSubtitle is left unchanged and
                // external stays false.
                if (Intrinsics.areEqual(pair != null ? (String) pair.getFirst() : null, controller.getVodInfo().url)) {
                    String url = controller.getVodInfo().url;
                    Pair previous = controller.pendingSubtitle;
                    // Example: a stored (url, 1) becomes (url, 2), which switches to the external
                    // path and keeps the chosen FILE or HLS type. A stored (url, 2) becomes (url,
                    // 3), which is not 2, so playback restarts in-app again.
                    Integer attempts = (previous != null ? ((Number) previous.getSecond()).intValue() : 0) + 1;
                    controller.pendingSubtitle = new Pair<>(url, attempts);
                    Pair current = controller.pendingSubtitle;
                    if (current != null && ((Number) current.getSecond()).intValue() == 2) external = true;
                }
            }
            if (external) {
                String[] lines = new String[1];
                lines[0] = BaseApplication.getInstance().getString(R.string.error_this_video_requires_external_player);
                Collection collection = CollectionsKt.mutableListOf(lines);
                // For a w5.k_2 with a non-null e, both the trimmed message and e's string are
                // appended, with nulls dropped by filterNotNull. Other errors append
                // trimOrNull(message) without that filtering.
                if (error instanceof w5.k_2 && ((w5.k_2) error).e != null) {
                    CollectionsKt.addAll(collection, ArraysKt.filterNotNull(new String[]{AppUtils.trimOrNull(error.getMessage()), String.valueOf(((w5.k_2) error).e)}));
                } else {
                    collection.add(AppUtils.trimOrNull(error.getMessage()));
                }
                // Lines are joined with newlines and a limit of -1, so nothing is cut short to the
                // ellipsis.
                UiUtils.INSTANCE.showToast(controller.activity, CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null), null);
                // The retry is posted after this delay when it is positive, and posted at once
                // otherwise.
                long delay = Durations.seconds(2);
                ActionRunnable retry = new ActionRunnable(null, null, null, playbackStartLambda);
                if (delay <= 0L) {
                    ((Handler) AppScheduler.mainHandler.getValue()).post(retry);
                } else {
                    ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(retry, delay);
                }
            } else {
                // The in-app path restarts playback here before any resume seek is queued, so the
                // SeekTask runs after the new source has been set.
                playbackStartLambda.invoke();
                ChannelItem channel = controller.getVodInfo().channel;
                if (channel != null) {
                    // A null result counts as 0, and only values above 30 trigger a seek; for
                    // example, 45 posts a SeekTask that seeks to 44 s.
                    Integer position = com.facebook.imageutils.c_2.B(com.facebook.imageutils.c_2.l, channel, null, 2);
                    int seconds = position != null ? position.intValue() : 0;
                    if (seconds > 30) {
                        // This timestamp (wall clock plus AppScheduler.timeOffset) opens the
                        // 10-second window in which PlayerListener replays the channel if it ends
                        // soon after.
                        controller.lastPromptTime = System.currentTimeMillis() + AppScheduler.timeOffset;
                        long delay = -1L;
                        SeekTask seekTask = new SeekTask(null, null, null, controller, seconds);
                        if (delay <= 0L) {
                            ((Handler) AppScheduler.mainHandler.getValue()).post(seekTask);
                        } else {
                            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(seekTask, delay);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
