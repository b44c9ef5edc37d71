/*
 * Produces the archive submenu entry's summary by passing the rewind_speed resource, a new empty
 * StringBuilder and the ellipsis character U+2026 to c_2.c, the same pattern as BufferSizeSummary.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.c_2;
import player.unott.R;

public final class RewindSpeedSummary extends Lambda implements Function1 {
    public static final RewindSpeedSummary INSTANCE = new RewindSpeedSummary();

    public RewindSpeedSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringBuilder builder = new StringBuilder();
        return c_2.c(R.string.rewind_speed, builder, '\u2026');
    }
}
