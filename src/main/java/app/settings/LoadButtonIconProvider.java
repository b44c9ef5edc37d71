/*
 * Provides the file-load row's icon as a fixed MaterialDrawableBuilder.IconValue constant that
 * never depends on the screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class LoadButtonIconProvider extends Lambda implements Function1 {
    public static final LoadButtonIconProvider INSTANCE = new LoadButtonIconProvider();

    public LoadButtonIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast rejects non-ScreenState arguments even though the value goes unused.
        ScreenState context = (ScreenState) o;

        return MaterialDrawableBuilder.IconValue.d0;
    }
}
