/*
 * Returns the fixed integer 56 for any screen state; EpgSettingsScreen passes it in the icon
 * position of the channel mapping item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class MapChannelValue extends Lambda implements Function1 {

    public static final MapChannelValue INSTANCE = new MapChannelValue();

    public MapChannelValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return 56;
    }
}
