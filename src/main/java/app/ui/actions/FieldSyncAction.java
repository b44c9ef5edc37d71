package app.ui.actions;

import app.data.TaskExecutor;
import app.launch.ChannelType;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Writes a channel type to the channel's stored metadata and to the live ChannelGroup, then runs the
 * optional onDone callback.
 */
public final class FieldSyncAction extends Lambda implements Function0 {
    public final ChannelGroup target;
    public final ChannelType source;
    public final Function0<Unit> onDone;

    public FieldSyncAction(ChannelGroup channel, ChannelType channelType, Function0<Unit> function0) {
        super(0);
        this.target = channel;
        this.source = channelType;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.getFolderFor(this.target).edit(new ChannelTypeSetter(this.source));
        // The stored metadata is written first, so onDone only runs once both the stored and the
        // in-memory values carry the new type.
        this.target.type = this.source;
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
