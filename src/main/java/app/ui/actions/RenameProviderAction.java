/*
 * One-argument callback that receives a new name string, stores it into the item's folder metadata
 * by passing an AssignNameCallback to getFolderFor(item).edit, and then calls onDone when it is
 * not null. The callback runs only after the edit call returns.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.model.ChannelGroup;

public final class RenameProviderAction extends Lambda implements Function1 {

    public final ChannelGroup item;

    public final Function0<Unit> onDone;

    public RenameProviderAction(final ChannelGroup item, final Function0<Unit> onDone) {
        super(1);
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(final Object obj) {
        // The argument must be a String, or the cast throws.
        TaskExecutor.pageSync.getFolderFor(this.item).edit(new AssignNameCallback((String)obj));
        final Function0<Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
