/*
 * Runs after the font style entry changes: reapplies the style resource stored in
 * AppSettings.THEME to the activity theme, empties UiUtils.dimenCache and shows the
 * restart-required message.
 */
package app.settings;

import app.core.Dialogs;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyThemeAction extends Lambda implements Function1 {
    public static final ApplyThemeAction INSTANCE = new ApplyThemeAction();

    public ApplyThemeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Passing force as true lets the stored style override attributes the theme already
        // defines.
        screenState.activity.getTheme().applyStyle(AppSettings.THEME.getInt(), true);
        UiUtils.dimenCache.evictAll();
        Dialogs.showMessage(player.unott.R.string.feature_requires_restart, UiUtils.INSTANCE, screenState.activity, null);
        return Unit.INSTANCE;
    }
}
