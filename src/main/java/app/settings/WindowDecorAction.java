/*
 * After the screen margins setting changes, asks UiUtils to reapply content padding to the current
 * activity's window, with no restart message, unlike most other change actions in
 * AppearanceSettings.
 */
package app.settings;

import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WindowDecorAction extends Lambda implements Function1 {
    public static final WindowDecorAction INSTANCE = new WindowDecorAction();

    public WindowDecorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        UiUtils.INSTANCE.applyContentPadding(screenState.activity.getWindow());
        return Unit.INSTANCE;
    }
}
