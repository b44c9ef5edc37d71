/*
 * Supplies the constant icon IconValue.p2 for the resize entry through one stateless shared
 * INSTANCE that every menu can reuse.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class ResizeIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public static final ResizeIcon INSTANCE = new ResizeIcon();

    public ResizeIcon() {
        super(0);
    }

    @Override
    public IconValue invoke() {
        return IconValue.p2;
    }
}
