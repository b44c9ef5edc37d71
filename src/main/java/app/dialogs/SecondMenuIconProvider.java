/*
 * Returns a Triple whose first element is the icon value m3 and whose other two elements are null.
 * The session argument is ignored.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SecondMenuIconProvider extends Lambda implements Function1 {
    public static final SecondMenuIconProvider INSTANCE = new SecondMenuIconProvider();

    public SecondMenuIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        return new Triple<>(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m3, null, null);
    }
}
