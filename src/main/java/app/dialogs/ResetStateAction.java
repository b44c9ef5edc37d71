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
        // The live player's audio shift changes first, then the value (held in channelId) is saved
        // in the channel's meta, then the audio shift menu reopens.
        owner.context.activity.getPlayer().setDelay(channelId);
        TaskExecutor.pageSync.getOrCreateChannel(owner.context.channel).configure(new LongOptionSetter(channelId));
        PlayerMenu.initAudioShiftMenu(owner);
        return Unit.INSTANCE;
    }

    public ResetStateAction(PlayerMenu owner, long channelId) {
        super(0);
        this.owner = owner;
        this.channelId = channelId;
    }
}
