/*
 * Ignores the screen state and returns a fixed IconValue constant, used as the icon of the
 * playerKey entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class MediaIcon extends Lambda implements Function1 {
    public static final MediaIcon INSTANCE = new MediaIcon();

    public MediaIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b1;
    }
}
