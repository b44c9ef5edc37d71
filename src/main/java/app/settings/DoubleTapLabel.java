/*
 * Ignores its argument and fetches the double_tap string on every call; it labels the switch item
 * heading the double-tap section of PlayerControlSettings.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class DoubleTapLabel extends Lambda implements Function1 {
    public static final DoubleTapLabel INSTANCE = new DoubleTapLabel();

    public DoubleTapLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.double_tap);
    }
}
