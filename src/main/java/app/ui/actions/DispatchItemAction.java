package app.ui.actions;

import android.app.Activity;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import fd.Channel2;

/**
 * Queues the item with its mode on pageSync, then opens the same dialog as ShowItemActions.
 */
public final class DispatchItemAction extends ib.i_2 implements hb.a_2 {

    public final Channel2 item;

    public final int mode;

    public final Activity activity;

    public final hb.a_2<xa.h_2> onDone;

    public final hb.l_2<Channel2, xa.h_2> onEdit;

    public final hb.l_2<BottomSheetBuilder, xa.h_2> onResult;

    public DispatchItemAction(final Channel2 item, final int mode, final Activity activity, final hb.a_2<xa.h_2> onDone, final hb.l_2<? super Channel2, xa.h_2> onEdit, final hb.l_2<? super BottomSheetBuilder, xa.h_2> onResult) {
        super(0);
        this.item = item;
        this.mode = mode;
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = (hb.l_2<Channel2, xa.h_2>) onEdit;
        this.onResult = (hb.l_2<BottomSheetBuilder, xa.h_2>) onResult;
    }

    @Override
    public Object invoke() {
        // Enqueue comes before dispatch, so the item is queued before the dialog opens.
        TaskExecutor.pageSync.enqueue(this.item, this.mode);
        DialogHost.INSTANCE.dispatch(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return xa.h_2.a;
    }
}
