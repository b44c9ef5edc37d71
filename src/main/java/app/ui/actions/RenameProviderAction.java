package app.ui.actions;

import app.data.TaskExecutor;
import fd.Channel;

/**
 * obj must be the new name as a String.
 */
public final class RenameProviderAction extends ib.i_2 implements hb.l_2 {

    public final Channel item;

    public final hb.a_2<xa.h_2> onDone;

    public RenameProviderAction(final Channel item, final hb.a_2<xa.h_2> onDone) {
        super(1);
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(final Object obj) {
        // onDone, when set, runs right after the rename is submitted for this channel.
        TaskExecutor.pageSync.forChannel(this.item).submit(new AssignNameCallback((String)obj));
        final hb.a_2<xa.h_2> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return xa.h_2.a;
    }
}
