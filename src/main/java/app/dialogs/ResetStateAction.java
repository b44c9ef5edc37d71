package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

public final class ResetStateAction extends Lambda implements Function0 {
    public final PlayerMenu owner;
    public final long channelId;

    @Override
    public Object invoke() {
        // The live player changes first, then the channel id is saved in the item's meta, then the
        // audio shift menu reopens.
        owner.context.host.getPlayer().applySetting(channelId);
        TaskExecutor.pageSync.forItem(owner.context.item).update(new MetaValueUpdate(channelId));
        PlayerMenu.showAudioShiftMenu(owner);
        return Unit.INSTANCE;
    }

    public ResetStateAction(PlayerMenu owner, long channelId) {
        super(0);
        this.owner = owner;
        this.channelId = channelId;
    }
}
