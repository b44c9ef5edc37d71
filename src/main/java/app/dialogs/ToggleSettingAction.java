/*
 * Flips the SUBTITLES setting between "1" and "-1". A stored value below zero becomes "1", while
 * zero or any positive value becomes "-1", so an initial 0 turns into "-1".
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ToggleSettingAction extends Lambda implements Function0 {
    public static final ToggleSettingAction INSTANCE = new ToggleSettingAction();

    public ToggleSettingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.SUBTITLES, AppSettings.getInt$default(AppSettings.SUBTITLES, false, 1, null) < 0 ? "1" : "-1");
        return Unit.INSTANCE;
    }
}
