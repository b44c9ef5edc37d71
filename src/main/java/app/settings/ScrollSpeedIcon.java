/*
 * Returns the icon constant I1 for every state, so the scroll-speed row always shows the same
 * glyph. The stateless lambda is shared through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/** Icon for the scroll-speed setting. */
public final class ScrollSpeedIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ScreenState, MaterialDrawableBuilder.IconValue> {
    public static final ScrollSpeedIcon INSTANCE = new ScrollSpeedIcon();

    public ScrollSpeedIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ScreenState state) {
        return MaterialDrawableBuilder.IconValue.I1;
    }
}
