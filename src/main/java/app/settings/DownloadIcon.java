/*
 * Ignores the screen state and returns a fixed IconValue constant from the material icon library,
 * used as the icon of the track language entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DownloadIcon extends Lambda implements Function1 {
    public static final DownloadIcon INSTANCE = new DownloadIcon();

    public DownloadIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h2;
    }
}
