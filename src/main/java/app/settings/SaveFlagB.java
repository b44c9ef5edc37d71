/*
 * Action of the CHANNEL_SORT_MODE entry: it copies that setting's getValue() into the static
 * SettingFlags.sortMode, so the flag holds the mode picked from SortModeOptions.
 */
package app.settings;

import app.sync.SettingFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFlagB extends Lambda implements Function1 {
    public static final SaveFlagB INSTANCE = new SaveFlagB();

    public SaveFlagB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        SettingFlags.sortMode = AppSettings.CHANNEL_SORT_MODE.getValue();
        return Unit.INSTANCE;
    }
}
