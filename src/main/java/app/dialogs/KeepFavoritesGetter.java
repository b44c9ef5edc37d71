package app.dialogs;

import app.settings.SettingsItems;

/**
 * Redraws an item's check mark from sourcePref, the flag behind the keep-favourites row.
 */
public final class KeepFavoritesGetter extends ib.i_2 implements hb.l_2 {
    public static final KeepFavoritesGetter INSTANCE = new KeepFavoritesGetter();

    public KeepFavoritesGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BottomSheetBuilder.Item item = (BottomSheetBuilder.Item) o;
        item.setCheckIcon(SettingsItems.sourcePref.get());
        return xa.h_2.a;
    }
}
