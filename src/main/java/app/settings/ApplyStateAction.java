/*
 * Deferred action that, when invoked, asks PlayerActionMenus to show the menu item and the extra
 * item for the stored screen state. It returns Unit and keeps no other state.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ApplyStateAction extends Lambda implements Function0 {

    public final ScreenState state;
    public final MenuEntry menuItem;
    public final MenuEntry extraItem;

    public ApplyStateAction(ScreenState state,
                            MenuEntry menuItem,
                            MenuEntry extraItem) {
        super(0);
        this.state = state;
        this.menuItem = menuItem;
        this.extraItem = extraItem;
    }

    @Override
    public Object invoke() {
        PlayerActionMenus.INSTANCE.showItem(this.state, this.menuItem, this.extraItem);
        return Unit.INSTANCE;
    }
}
