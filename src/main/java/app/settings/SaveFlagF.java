/*
 * Action of the AUTO_NUMBER_FAVORITES entry: it reads the boolean setting and writes it to the
 * static SettingFlags.autoNumberFavorites, then returns Unit like the other flag-copying actions.
 */
package app.settings;

import app.sync.SettingFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFlagF extends Lambda implements Function1 {
    public static final SaveFlagF INSTANCE = new SaveFlagF();

    public SaveFlagF() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        SettingFlags.autoNumberFavorites = AppSettings.getBoolean$default(AppSettings.AUTO_NUMBER_FAVORITES, false, 1, null);
        return Unit.INSTANCE;
    }
}
