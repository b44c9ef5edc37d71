package app.ui.actions;

import android.app.Activity;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import fd.Channel2;
import java.io.File;

/**
 * Records a file for the item, then opens the item's dialog with the given callbacks.
 */
public final class DispatchFileAction extends ib.i_2 implements hb.a_2 {

    public final Channel2 item;

    public final File file;

    public final Activity activity;

    public final hb.a_2<xa.h_2> onDone;

    public final hb.l_2<Channel2, xa.h_2> onEdit;

    public final hb.l_2<BottomSheetBuilder, xa.h_2> onResult;

    public DispatchFileAction(final Channel2 item, final File file, final Activity activity, final hb.a_2<xa.h_2> onDone, final hb.l_2<? super Channel2, xa.h_2> onEdit, final hb.l_2<? super BottomSheetBuilder, xa.h_2> onResult) {
        super(0);
        this.item = item;
        this.file = file;
        this.activity = activity;
        this.onDone = onDone;
        this.onEdit = (hb.l_2<Channel2, xa.h_2>) onEdit;
        this.onResult = (hb.l_2<BottomSheetBuilder, xa.h_2>) onResult;
    }

    @Override
    public Object invoke() {
        // The SetFileNameAction update is submitted before the path property and the dialog
        // dispatch.
        TaskExecutor.pageSync.forItem(this.item).submit(new SetFileNameAction(this.file));
        // The full path is stored under "if", not just the file name.
        this.item.setProperty("if", this.file.getPath());
        DialogHost.INSTANCE.dispatch(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return xa.h_2.a;
    }
}
