/*
 * Function1 run on a bottom-sheet item. It checks the item when the menu item's key is not in the
 * menu's disabled items and unchecks it otherwise, then refreshes the menu's items.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ToggleFavoriteAction extends Lambda implements Function1 {
    public final PlayerMenu settings;
    public final PlayerMenu.MenuItem item;

    public ToggleFavoriteAction(PlayerMenu playerMenu, PlayerMenu.MenuItem menuItem) {
        super(1);
        this.settings = playerMenu;
        this.item = menuItem;
    }

    @Override
    public Object invoke(Object obj) {
        ((BottomSheetBuilder.Item) obj).setCheckIcon(!this.settings.getDisabledItems().contains(this.item.key));
        this.settings.refreshItems();
        return Unit.INSTANCE;
    }
}
