/*
 * Returns the arch_ask_leave_cfg string through BaseApplication's shared instance on each call, as
 * the label of the leaveConfirm entry in the archive submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LeaveConfirmLabel extends Lambda implements Function1 {
    public static final LeaveConfirmLabel INSTANCE = new LeaveConfirmLabel();

    public LeaveConfirmLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.arch_ask_leave_cfg);
    }
}
