/*
 * Returns the localized screen margins label, title of the AppSettings.screenMargins entry that
 * uses NumberedOptions, EnabledPredicate and WindowDecorAction.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenMarginsTitle extends Lambda implements Function1 {
    public static final ScreenMarginsTitle INSTANCE = new ScreenMarginsTitle();

    public ScreenMarginsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.settings_ui_screen_margins);
    }
}
