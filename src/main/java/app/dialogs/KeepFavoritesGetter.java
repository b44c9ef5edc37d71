/*
 * Singleton item callback that sets a bottom-sheet item's check mark from the current
 * SettingsItems.sourcePref value. ProviderMenu pairs it with ToggleKeepFavorites for the
 * keep-favourites row.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsItems;

public final class KeepFavoritesGetter extends Lambda implements Function1 {
    public static final KeepFavoritesGetter INSTANCE = new KeepFavoritesGetter();

    public KeepFavoritesGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BottomSheetBuilder.Item item = (BottomSheetBuilder.Item) o;
        item.setCheckIcon(SettingsItems.sourcePref.get());
        return Unit.INSTANCE;
    }
}
