/*
 * Icon supplier for the reload item of the EPG list; it ignores the screen state passed in and
 * returns one fixed IconValue constant each time.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VisualIcon extends Lambda implements Function1 {

    public static final VisualIcon INSTANCE = new VisualIcon();

    public VisualIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.t1;
    }
}
