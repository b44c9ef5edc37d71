/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant;
 * PlayerSettings uses it as the icon of the bufferSize entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ExternalPlayerIcon extends Lambda implements Function1 {
    public static final ExternalPlayerIcon INSTANCE = new ExternalPlayerIcon();

    public ExternalPlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X;
    }
}
