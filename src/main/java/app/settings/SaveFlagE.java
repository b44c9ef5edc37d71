/*
 * Action of the LOCAL_CHANNEL_NUMBERS entry: it reads that setting as a boolean and copies it into
 * the static SettingFlags.localChannelNumbers, so the flag matches the stored value.
 */
package app.settings;

import app.sync.SettingFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFlagE extends Lambda implements Function1 {
    public static final SaveFlagE INSTANCE = new SaveFlagE();

    public SaveFlagE() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        SettingFlags.localChannelNumbers = AppSettings.getBoolean$default(AppSettings.LOCAL_CHANNEL_NUMBERS, false, 1, null);
        return Unit.INSTANCE;
    }
}
