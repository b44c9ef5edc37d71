/*
 * Returns the constant 44 for any ScreenState without reading it; AppInitializer places it in the
 * first menu entry beside UpdateMenuLabelProvider and OpenPageAction.
 */
package app.core;

import app.settings.ScreenState;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultIndexProvider extends Lambda implements Function1 {
    public static final DefaultIndexProvider INSTANCE = new DefaultIndexProvider();

    public DefaultIndexProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-252997643092135L);
        return 44;
    }
}
