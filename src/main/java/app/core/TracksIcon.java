/*
 * Supplies the constant icon IconValue.I2 for the tracks entry through one shared, stateless
 * INSTANCE that TracksItem reuses.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class TracksIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public static final TracksIcon INSTANCE = new TracksIcon();

    public TracksIcon() {
        super(0);
    }

    @Override
    public IconValue invoke() {
        return IconValue.I2;
    }
}
