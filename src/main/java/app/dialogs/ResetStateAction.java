package app.dialogs;

import app.data.TaskExecutor;

public final class ResetStateAction extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;
    public final long channelId;

    @Override
    public Object invoke() {
        // The live player changes first, then the channel id is saved in the item's meta, then the
        // audio shift menu reopens.
        owner.context.host.getPlayer().applySetting(channelId);
        TaskExecutor.pageSync.forItem(owner.context.item).update(new MetaValueUpdate(channelId));
        PlayerMenu.showAudioShiftMenu(owner);
        return xa.h_2.a;
    }

    public ResetStateAction(PlayerMenu owner, long channelId) {
        super(0);
        this.owner = owner;
        this.channelId = channelId;
    }
}
