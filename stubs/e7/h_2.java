// Stand-in for ExoPlayer 2.15's MediaCodecVideoRenderer (com.google.android.exoplayer2.video), R8 name e7.h_2.
package e7;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.BaseRenderer;

import b5.r0_2;

/** The video renderer. It decodes nothing, so its codec hooks run only when a subclass calls them. */
public class h_2 extends BaseRenderer {
    public h_2(Context context, w5.n_2 mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback,
            Handler eventHandler, q_2 eventListener, int maxDroppedFramesToNotify) {
        super(2);
    }

    /** getCodecMaxValues: the largest width and height among the stream's formats. */
    public a_2 T(w5.l_2 codecInfo, r0_2 format, r0_2[] streamFormats) {
        int width = format.u;
        int height = format.v;
        for (r0_2 streamFormat : streamFormats) {
            width = Math.max(width, streamFormat.u);
            height = Math.max(height, streamFormat.v);
        }
        return new a_2(width, height, -1);
    }

    /** renderOutputBufferV21: there is no output to render. */
    public void d0(w5.j_2 codec, int index, long presentationTimeUs, long releaseTimeNs) {
    }

    /** MediaCodecVideoRenderer.CodecMaxValues. */
    public static final class a_2 {
        /** The width. */
        public final int a;
        /** The height. */
        public final int b;
        /** The input size. */
        public final int c;

        public a_2(int width, int height, int inputSize) {
            this.a = width;
            this.b = height;
            this.c = inputSize;
        }
    }
}
