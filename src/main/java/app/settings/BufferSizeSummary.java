/*
 * Produces the summary of the network submenu entry by passing the buffer-size title resource, a
 * new empty StringBuilder and the ellipsis character U+2026 to c_2.c, and returns that result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.c_2;
import player.unott.R;

public final class BufferSizeSummary extends Lambda implements Function1 {
    public static final BufferSizeSummary INSTANCE = new BufferSizeSummary();

    public BufferSizeSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringBuilder builder = new StringBuilder();
        return c_2.c(R.string.settings_player_buffer_size, builder, '\u2026');
    }
}
