/*
 * Icon lambda that returns the IconValue constant u1 whatever the screen state;
 * ChannelListSettings uses it on the FOLD_BY entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoldIcon extends Lambda implements Function1 {
    public static final FoldIcon INSTANCE = new FoldIcon();

    public FoldIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u1;
    }
}
