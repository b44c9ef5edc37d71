/*
 * Produces the section summary. It passes the TV-guide transparency string id, a new empty
 * StringBuilder and the ellipsis character to a helper, and returns the helper's string. The
 * screen state is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Section summary: the TV-guide transparency label followed by an ellipsis. */
public final class TransparencySummary extends Lambda<String> implements Function1<ScreenState, String> {
    public static final TransparencySummary INSTANCE = new TransparencySummary();

    public TransparencySummary() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        StringBuilder sb = new StringBuilder();
        BaseApplication companion = BaseApplication.NULL_INSTANCE;
        return android.support.v4.media.c_2.c(R.string.cfg_tv_guide_transparency, sb, '\u2026');
    }
}
