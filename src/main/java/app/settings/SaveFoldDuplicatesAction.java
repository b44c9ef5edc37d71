/*
 * Action of the FAVORITES_ON_TOP entry: it reads that setting as a boolean and copies it into
 * SettingFlags.favoritesOnTop, returning Unit; the entry is paired with SectionEnabledCheck on
 * FAVORITES.
 */
package app.settings;

import app.sync.SettingFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveFoldDuplicatesAction extends Lambda implements Function1 {
    public static final SaveFoldDuplicatesAction INSTANCE = new SaveFoldDuplicatesAction();

    public SaveFoldDuplicatesAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        SettingFlags.favoritesOnTop = AppSettings.getBoolean$default(AppSettings.FAVORITES_ON_TOP, false, 1, null);
        return Unit.INSTANCE;
    }
}
