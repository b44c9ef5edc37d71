package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Stores the picked scale (held in channelId) in the channel's meta, redoes the player layout,
 * then reopens the scale menu.
 */
public final class ReloadChannelsAction extends Lambda<Object> implements Function0<Object> {

    public final PlayerMenu owner;
    public final int channelId;

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.getOrCreateChannel(this.owner.context.channel).configure(new SetOptionalIntAction(this.channelId));
        this.owner.context.activity.getPlayer().updateLayout();
        PlayerMenu.showScaleMenu(this.owner);
        return Unit.INSTANCE;
    }

    public ReloadChannelsAction(PlayerMenu playerMenu, int i) {
        super(0);
        this.owner = playerMenu;
        this.channelId = i;
    }
}
