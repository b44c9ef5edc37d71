package app.dialogs;

import app.data.TaskExecutor;

public final class ClearStateAction extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;
    public final int index;

    @Override
    public Object invoke() {
        // The index is saved to the item's meta before the player state is cleared, then the scale
        // menu reopens.
        TaskExecutor.pageSync.forItem(owner.context.item).update(new MetaIndexUpdate(index));
        owner.context.host.getPlayer().clearState();
        PlayerMenu.showScaleXMenu(owner);
        return xa.h_2.a;
    }

    public ClearStateAction(PlayerMenu owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }
}
