/*
 * Provides the URL-load row's icon, one fixed MaterialDrawableBuilder.IconValue constant.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class UrlLoadIconProvider extends Lambda implements Function1 {
    public static final UrlLoadIconProvider INSTANCE = new UrlLoadIconProvider();

    public UrlLoadIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        // The value never depends on the ScreenState, which is cast only to check its type.
        return MaterialDrawableBuilder.IconValue.j0;
    }
}
