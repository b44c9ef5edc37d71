/*
 * Provides the URL-backup row's icon, a fixed MaterialDrawableBuilder.IconValue constant, for any
 * screen state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class UrlBackupIconProvider extends Lambda implements Function1 {
    public static final UrlBackupIconProvider INSTANCE = new UrlBackupIconProvider();

    public UrlBackupIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // Each row has its own icon class, so changing this constant affects only this row.
        return MaterialDrawableBuilder.IconValue.m0;
    }
}
