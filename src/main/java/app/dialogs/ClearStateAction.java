package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class ClearStateAction extends Lambda implements Function0 {
    public final PlayerMenu owner;
    public final int index;

    @Override
    public Object invoke() {
        // The index is saved to the item's meta before the player state is cleared, then the scale
        // menu reopens.
        TaskExecutor.pageSync.forItem(owner.context.item).update(new MetaIndexUpdate(index));
        owner.context.host.getPlayer().clearState();
        PlayerMenu.showScaleXMenu(owner);
        return Unit.INSTANCE;
    }

    public ClearStateAction(PlayerMenu owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }
}
