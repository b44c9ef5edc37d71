package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one fixed icon value for any screen state and ignores the state. MediaSettingsGroup
 * passes the shared INSTANCE as the icon function of the reload entry.
 */
public final class EditIconFunction extends Lambda implements Function1 {
    public static final EditIconFunction INSTANCE = new EditIconFunction();

    public EditIconFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E2;
    }
}
