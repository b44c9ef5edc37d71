/*
 * Icon provider for the entry labelled by VrContinueLabel: it ignores its argument and always
 * returns the same MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayIconProvider extends Lambda implements Function1 {
    public static final PlayIconProvider INSTANCE = new PlayIconProvider();

    public PlayIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P;
    }
}
