package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

/**
 * Reloads entries for the menu's source, refreshes storage, then reopens the scale menu.
 */
public final class ReloadChannelsAction extends Lambda<Object> implements Function0<Object> {

    public final PlayerMenu owner;
    public final int channelId;

    @Override
    public Object invoke() {
        // channelId is passed only to the load callback.
        TaskExecutor.pageSync.loadEntries(this.owner.context.sourceId).addCallback(new SetOptionalIntAction(this.channelId));
        this.owner.context.application.getStorage().refresh();
        PlayerMenu.showScaleMenu(this.owner);
        return Unit.INSTANCE;
    }

    public ReloadChannelsAction(PlayerMenu playerMenu, int i) {
        super(0);
        this.owner = playerMenu;
        this.channelId = i;
    }
}
