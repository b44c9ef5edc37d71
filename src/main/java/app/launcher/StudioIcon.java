/*
 * Icon provider for the studio tile. It always returns the fixed icon value O1, not a section's
 * icon.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StudioIcon extends Lambda implements Function0 {

    public static final StudioIcon INSTANCE = new StudioIcon();

    public StudioIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
    }
}
