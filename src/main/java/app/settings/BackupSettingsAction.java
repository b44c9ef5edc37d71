/*
 * Defers a PlayerActionMenus.showItem call with a captured screen state and two menu entries,
 * running it only when invoke is called.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupSettingsAction extends Lambda implements Function0 {
    /**
     * All three fields are final and set once, so every invoke passes the same objects in the same
     * order.
     */
    public final ScreenState context;
    public final MenuEntry primaryItem;
    public final MenuEntry secondaryItem;

    public BackupSettingsAction(ScreenState context, MenuEntry primaryItem, MenuEntry secondaryItem) {
        super(0);
        this.context = context;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
    }

    @Override
    public Object invoke() {
        PlayerActionMenus.INSTANCE.showItem(this.context, this.primaryItem, this.secondaryItem);
        return Unit.INSTANCE;
    }
}
