/*
 * Extends e7.h_2 with two changes. T raises the parent's a and b values for one named codec when
 * the amlogicFixKey setting is on. d0 estimates a frame rate from consecutive presentation
 * timestamps, stores it in the static MediaSourceBuilder.lastFrameRate, and then hands each call
 * to the parent. lastPresentationTimeUs carries state between d0 calls, and fallbackEnabled skips
 * the estimate.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;

import app.settings.AppSettings;

import b5.r0_2;

public final class AmlogicVideoRenderer extends e7.h_2 {
    public long lastPresentationTimeUs;
    public boolean fallbackEnabled;

    public AmlogicVideoRenderer(Context context, w5.n_2 mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, e7.q_2 eventListener, int maxDroppedFramesToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify);
    }

    @Override
    public e7.h_2.a_2 T(w5.l_2 codecInfo, r0_2 format, r0_2[] streamFormats) {
        e7.h_2.a_2 values = super.T(codecInfo, format, streamFormats);

        // 对该解码器把最大尺寸提升到至少 1920x1089
        if (AppSettings.getBoolean$default(AppSettings.amlogicFixKey, false, 1, null)
                && Intrinsics.areEqual("OMX.amlogic.avc.decoder.awesome", codecInfo.a)) {
            // Example: a parent result of 1280 and 720 becomes 1920 and 1089, and 1920 and 1080
            // becomes 1920 and 1089; c is carried over, and when both values already meet the
            // minimum the parent's object is returned as is.
            int width = values.a;
            if (width < 1920 || values.b < 1089) {
                return new e7.h_2.a_2(
                        Math.max(width, 1920),
                        Math.max(values.b, 1089), values.c);
            }
        }

        return values;
    }

    @Override
    public void d0(w5.j_2 buffer, int bufferIndex, long presentationTimeUs, long elapsedRealtimeSinceBootUs) {
        if (fallbackEnabled) {
            super.d0(buffer, bufferIndex, presentationTimeUs, elapsedRealtimeSinceBootUs);
            return;
        }

        // 根据相邻两帧的时间戳间隔估算帧率
        long last = this.lastPresentationTimeUs;
        // A stored value of 0 (before the first frame) only records the timestamp. An interval of
        // 40000 µs gives 25.0, while gaps below 1001 µs, of a second or more, or negative after a
        // jump back give 0.0.
        if (last > 0L) {
            long duration = presentationTimeUs - last;
            if (1001L <= duration && duration < 1000000L) {
                MediaSourceBuilder.lastFrameRate = 1000000.0 / duration;
            } else {
                MediaSourceBuilder.lastFrameRate = 0.0;
            }
        }

        lastPresentationTimeUs = presentationTimeUs;
        super.d0(buffer, bufferIndex, presentationTimeUs, elapsedRealtimeSinceBootUs);
    }
}
