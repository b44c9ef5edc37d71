/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant, used as
 * the icon of the rewind speed entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ListIcon extends Lambda implements Function1 {
    public static final ListIcon INSTANCE = new ListIcon();

    public ListIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q1;
    }
}
