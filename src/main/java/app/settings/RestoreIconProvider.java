/*
 * Provides the icon for the row that runs RestoreRunAction, one constant from
 * MaterialDrawableBuilder.IconValue.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class RestoreIconProvider extends Lambda implements Function1 {
    public static final RestoreIconProvider INSTANCE = new RestoreIconProvider();

    public RestoreIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // No branch on the screen state: each call yields the same value.
        return MaterialDrawableBuilder.IconValue.w;
    }
}
