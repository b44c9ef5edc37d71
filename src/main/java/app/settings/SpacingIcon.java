/*
 * Icon lambda that returns the IconValue constant S whatever the screen state; ChannelListSettings
 * uses it on the fold duplicates group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpacingIcon extends Lambda implements Function1 {
    public static final SpacingIcon INSTANCE = new SpacingIcon();

    public SpacingIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S;
    }
}
