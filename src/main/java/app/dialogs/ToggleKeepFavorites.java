package app.dialogs;

import app.prefs.BooleanPref;
import app.settings.SettingsItems;

/**
 * Only flips sourcePref. The row's check mark is refreshed by KeepFavoritesGetter.
 */
public final class ToggleKeepFavorites extends ib.i_2 implements hb.a_2 {
    public static final ToggleKeepFavorites INSTANCE = new ToggleKeepFavorites();

    public ToggleKeepFavorites() {
        super(0);
    }

    @Override
    public Object invoke() {
        BooleanPref toggled = SettingsItems.sourcePref;
        toggled.set(!toggled.get());
        return xa.h_2.a;
    }
}
