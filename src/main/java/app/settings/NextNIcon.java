/*
 * Returns the same icon constant, A1, for every state, giving the "next N" row a fixed glyph. One
 * shared INSTANCE suffices because the lambda carries no fields.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/** Icon for the "next N" setting. */
public final class NextNIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ScreenState, MaterialDrawableBuilder.IconValue> {
    public static final NextNIcon INSTANCE = new NextNIcon();

    public NextNIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ScreenState state) {
        return MaterialDrawableBuilder.IconValue.A1;
    }
}
