/*
 * Stateless function that ignores its argument and returns a fixed material icon library value. It
 * is paired with the PREVIEW_DELAY entry in ListSettingSection.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DelayIcon
    extends Lambda implements Function1 {
    public static final DelayIcon INSTANCE;

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R1;
    }

    static {
        INSTANCE = new DelayIcon();
    }

    public DelayIcon() {
        super(1);
    }
}
