/*
 * Returns a Triple whose first element is the icon value S and whose other two elements are null.
 * The session argument is ignored.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class MenuIconProvider extends Lambda implements Function1 {
    public static final MenuIconProvider INSTANCE = new MenuIconProvider();

    public MenuIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        return new Triple<>(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S, null, null);
    }
}
