/*
 * Returns a fixed IconValue constant whatever the screen state; PlayerSettings uses it as the icon
 * of the mediaTracksSub entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LockIcon extends Lambda implements Function1 {
    public static final LockIcon INSTANCE = new LockIcon();

    public LockIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R;
    }
}
