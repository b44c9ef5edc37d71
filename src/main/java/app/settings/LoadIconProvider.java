/*
 * Provides the icon of the row that runs BackupRunAction, a constant from
 * MaterialDrawableBuilder.IconValue.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class LoadIconProvider extends Lambda implements Function1 {
    public static final LoadIconProvider INSTANCE = new LoadIconProvider();

    public LoadIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // Returned unchanged on every call; the screen state only passes a type cast.
        return MaterialDrawableBuilder.IconValue.x;
    }
}
