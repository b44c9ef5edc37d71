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
        // The horizontal scale is saved to the channel's meta before the layout is redone, then the
        // scale X menu reopens.
        TaskExecutor.pageSync.getOrCreateChannel(owner.context.channel).configure(new IntOptionSetter(index));
        owner.context.activity.getPlayer().updateLayout();
        PlayerMenu.showScaleXMenu(owner);
        return Unit.INSTANCE;
    }

    public ClearStateAction(PlayerMenu owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }
}
