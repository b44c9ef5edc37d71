/*
 * After the text shadow entry changes, copies the stored AppSettings.refreshInterval integer into
 * the static AppGlobals.refreshCount, then shows the restart-required message over the current
 * activity.
 */
package app.settings;

import app.core.AppGlobals;
import app.core.Dialogs;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeFontApplyAction extends Lambda implements Function1 {
    public static final ThemeFontApplyAction INSTANCE = new ThemeFontApplyAction();

    public ThemeFontApplyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        AppGlobals appGlobals = AppGlobals.instance;
        // The static field is written before the message appears, so code reading
        // AppGlobals.refreshCount sees the new value right away.
        AppGlobals.refreshCount = AppSettings.getInt$default(AppSettings.refreshInterval, false, 1, (Object) null);
        Dialogs.showMessage(player.unott.R.string.feature_requires_restart, UiUtils.INSTANCE, screenState.activity, null);
        return Unit.INSTANCE;
    }
}
