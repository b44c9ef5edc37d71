/*
 * Deferred call holding a screen state and two menu entries. Invoking it hands all three, in
 * constructor order, to PlayerActionMenus.showItem and returns Unit, so the work happens only when
 * the lambda is run.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/** Calls {@link PlayerActionMenus#showItem} with the captured screen and entries. */
public final class ShowSourceDialog extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenState host;
    public final MenuEntry entry;
    public final MenuEntry altEntry;

    public ShowSourceDialog(ScreenState screenState, MenuEntry menuEntry, MenuEntry menuEntry2) {
        super(0);
        this.host = screenState;
        this.entry = menuEntry;
        this.altEntry = menuEntry2;
    }

    @Override // Function0
    public Unit invoke() {
        PlayerActionMenus.INSTANCE.showItem(this.host, this.entry, this.altEntry);
        return Unit.INSTANCE;
    }
}
