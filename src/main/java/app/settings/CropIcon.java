/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant, the icon
 * of the resizeMode entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class CropIcon extends Lambda implements Function1 {
    public static final CropIcon INSTANCE = new CropIcon();

    public CropIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.C2;
    }
}
