package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one fixed icon value for any screen state and ignores the state. MediaSettingsGroup uses
 * the shared INSTANCE as the icon of the group itself.
 */
public final class LibraryIconFunction extends Lambda implements Function1 {
    public static final LibraryIconFunction INSTANCE = new LibraryIconFunction();

    public LibraryIconFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I0;
    }
}
