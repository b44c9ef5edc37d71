/*
 * Singleton click action that flips SettingsItems.sourcePref by reading it and writing back the
 * negation. KeepFavoritesGetter then reads the same preference for the item's check mark.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.prefs.BooleanPref;
import app.settings.SettingsItems;

public final class ToggleKeepFavorites extends Lambda implements Function0 {
    public static final ToggleKeepFavorites INSTANCE = new ToggleKeepFavorites();

    public ToggleKeepFavorites() {
        super(0);
    }

    @Override
    public Object invoke() {
        BooleanPref toggled = SettingsItems.sourcePref;
        toggled.set(!toggled.get());
        return Unit.INSTANCE;
    }
}
