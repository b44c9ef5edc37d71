/*
 * Only shows the restart-required message over the current activity through Dialogs.showMessage;
 * the animations entry runs it after its value changes, without applying anything itself.
 */
package app.settings;

import app.core.Dialogs;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestartNoticeAction extends Lambda implements Function1 {
    public static final RestartNoticeAction INSTANCE = new RestartNoticeAction();

    public RestartNoticeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Dialogs.showMessage(player.unott.R.string.feature_requires_restart, UiUtils.INSTANCE, screenState.activity, null);
        return Unit.INSTANCE;
    }
}
