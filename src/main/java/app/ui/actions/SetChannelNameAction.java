/*
 * Callback that edits the folder record TaskExecutor.pageSync returns for a channel group,
 * applying a SetLabelAction with the given name. It then calls onDone if one was given, only after
 * edit returns; a null onDone is skipped.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetChannelNameAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final String name;

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.getFolderFor(this.channel).edit(new SetLabelAction(this.name));
        Function0<Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }

        return Unit.INSTANCE;
    }

    public SetChannelNameAction(ChannelGroup channel, Function0<Unit> onDone, String name) {
        super(0);
        this.channel = channel;
        this.onDone = onDone;
        this.name = name;
    }
}
