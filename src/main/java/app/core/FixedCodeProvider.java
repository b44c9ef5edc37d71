/*
 * Returns the constant 17 for every ScreenState without reading it; AppInitializer uses it in the
 * second menu entry beside ActiveConnectionNameProvider.
 */
package app.core;

import app.settings.ScreenState;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FixedCodeProvider extends Lambda implements Function1 {
    public static final FixedCodeProvider INSTANCE = new FixedCodeProvider();

    public FixedCodeProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-253092132372647L);
        return 17;
    }
}
