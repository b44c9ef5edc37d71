/*
 * Returns a fixed IconValue constant whatever the screen state; it is the icon of the aspect ratio
 * entry inside the resize mode submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ConnectionIcon extends Lambda implements Function1 {
    public static final ConnectionIcon INSTANCE = new ConnectionIcon();

    public ConnectionIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
    }
}
