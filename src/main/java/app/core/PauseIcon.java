/*
 * Supplies the constant icon IconValue.i1 for a menu item through one shared INSTANCE that holds
 * no state.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class PauseIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public static final PauseIcon INSTANCE = new PauseIcon();

    public PauseIcon() {
        super(0);
    }

    @Override
    public IconValue invoke() {
        return IconValue.i1;
    }
}
