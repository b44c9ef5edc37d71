/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant;
 * PlayerSettings uses it as the icon of the cutout entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SubtitleIcon extends Lambda implements Function1 {
    public static final SubtitleIcon INSTANCE = new SubtitleIcon();

    public SubtitleIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v;
    }
}
