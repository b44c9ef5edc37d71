/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant, used as
 * the icon of the root player settings entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TimerIcon extends Lambda implements Function1 {
    public static final TimerIcon INSTANCE = new TimerIcon();

    public TimerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j3;
    }
}
