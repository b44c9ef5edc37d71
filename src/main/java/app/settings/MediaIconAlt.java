/*
 * Returns the same IconValue constant as MediaIcon whatever the screen state; it is the icon of
 * the EXTERNAL_PLAYER entry instead.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class MediaIconAlt extends Lambda implements Function1 {
    public static final MediaIconAlt INSTANCE = new MediaIconAlt();

    public MediaIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b1;
    }
}
