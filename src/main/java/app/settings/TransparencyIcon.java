/*
 * Returns the icon constant h0 for every state, so the transparency row always shows the same
 * glyph. The stateless lambda is shared through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/** Icon for the transparency settings row. */
public final class TransparencyIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ScreenState, MaterialDrawableBuilder.IconValue> {
    public static final TransparencyIcon INSTANCE = new TransparencyIcon();

    public TransparencyIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ScreenState state) {
        return MaterialDrawableBuilder.IconValue.h0;
    }
}
