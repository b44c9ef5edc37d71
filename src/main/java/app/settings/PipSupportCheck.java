package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerActionMenus.ActionFlags;
import app.sync.UiUtils;

public final class PipSupportCheck extends Lambda implements Function1 {
    public static final PipSupportCheck INSTANCE = new PipSupportCheck();

    public PipSupportCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        ActionFlags flags = ActionFlags.INSTANCE;
        // Needs both the build's player options and a phone; && skips the isPhone call when the flag is false.
        return Boolean.valueOf(ActionFlags.showPlayerOptions && UiUtils.INSTANCE.isPhone());
    }
}
