/*
 * Action of the LIST_WITHOUT_COUNTRY entry: it reads the setting as a boolean and stores it in the
 * static SettingFlags.listWithoutCountry, keeping that flag in step with the stored setting.
 */
package app.settings;

import app.sync.SettingFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFlagD extends Lambda implements Function1 {
    public static final SaveFlagD INSTANCE = new SaveFlagD();

    public SaveFlagD() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        SettingFlags.listWithoutCountry = AppSettings.getBoolean$default(AppSettings.LIST_WITHOUT_COUNTRY, false, 1, null);
        return Unit.INSTANCE;
    }
}
