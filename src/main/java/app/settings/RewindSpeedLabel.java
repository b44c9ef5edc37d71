/*
 * Returns the rewind_speed string through BaseApplication's shared instance on each call, as the
 * label of the rewindSpeed entry in the archive submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class RewindSpeedLabel extends Lambda implements Function1 {
    public static final RewindSpeedLabel INSTANCE = new RewindSpeedLabel();

    public RewindSpeedLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.rewind_speed);
    }
}
