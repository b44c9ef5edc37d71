package app.ui.actions;

import android.app.Activity;
import app.dialogs.BottomSheetBuilder;
import fd.Channel2;

/**
 * Opens the item's dialog with the given callbacks.
 */
public final class ShowItemActions extends ib.i_2 implements hb.a_2 {

    public final Channel2 item;

    public final Activity activity;

    public final hb.a_2<xa.h_2> onDone;

    public final hb.l_2<Channel2, xa.h_2> onEdit;

    public final hb.l_2<BottomSheetBuilder, xa.h_2> onResult;

    public ShowItemActions(final Channel2 item, final Activity activity, final hb.a_2<xa.h_2> onDone, final hb.l_2<? super Channel2, xa.h_2> onEdit, final hb.l_2<? super BottomSheetBuilder, xa.h_2> onResult) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = (hb.l_2<Channel2, xa.h_2>) onEdit;
        this.onResult = (hb.l_2<BottomSheetBuilder, xa.h_2>) onResult;
    }

    @Override
    public Object invoke() {
        // Unlike DispatchItemAction, nothing is queued on pageSync first.
        DialogHost.INSTANCE.dispatch(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return xa.h_2.a;
    }
}
