/*
 * Icon supplier for the MAX_EPG_HISTORY item of the EPG list; it ignores the screen state and
 * always returns the same IconValue constant from the icon library.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class HistoryIcon extends Lambda implements Function1 {

    public static final HistoryIcon INSTANCE = new HistoryIcon();

    public HistoryIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.u0;
    }
}
