/*
 * Passes the context to b5.m_2 and keeps legacy as fallbackEnabled.
 */
package app.playback;

import android.content.Context;

public final class PreferredRenderersFactory extends b5.m_2 {
    public final boolean fallbackEnabled;

    public PreferredRenderersFactory(Context context, boolean legacy) {
        super(context);
        this.fallbackEnabled = legacy;
    }
}
