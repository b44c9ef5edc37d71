// Stand-in for ExoPlayer 2.15's DefaultRenderersFactory (com.google.android.exoplayer2), R8 name b5.m_2.
package b5;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.BaseRenderer;

/** Makes a player's renderers: video, audio and text, in that order. */
public class m_2 {
    public final Context context;
    /** Extension renderer mode: 0 off, 1 on, 2 preferred. */
    public int b;

    public m_2(Context context) {
        this.context = context;
    }

    public BaseRenderer[] createRenderers(Handler eventHandler) {
        return new BaseRenderer[] {
                new e7.h_2(context, null, 5000L, false, eventHandler, null, 50),
                new BaseRenderer(1),
                new BaseRenderer(3)};
    }
}
