package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks a row of the menu-type sheet as checked while its menu item is not hidden; the sheet's
 * ToggleFavoriteAction2 flips the same state.
 */
public final class VisibilityCheck extends Lambda implements Function1 {
    public final PlayerMenu menu;
    public final PlayerMenu.MenuItem item;

    public VisibilityCheck(PlayerMenu menu, PlayerMenu.MenuItem item) {
        super(1);
        this.menu = menu;
        this.item = item;
    }

    @Override
    public Object invoke(Object row) {
        ((BottomSheetBuilder.Item) row).setCheckIcon(!this.menu.getDisabledItems().contains(this.item.key));
        return Unit.INSTANCE;
    }
}
