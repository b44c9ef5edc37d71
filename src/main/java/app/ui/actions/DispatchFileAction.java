/*
 * Deferred action that stores a chosen file for a Channel2 and then shows its dialog again through
 * DialogHost. The order matters: the channel metadata from pageSync.getOrCreateChannel is
 * configured with a SetFileNameAction for the file, the item's "if" attribute is set to the file's
 * full path, and only then does DialogHost.show run, so the dialog is opened after both values are
 * stored. The same callbacks received at construction are passed on unchanged.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import java.io.File;

public final class DispatchFileAction extends Lambda implements Function0 {

    public final Channel2 item;

    public final File file;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel2, Unit> onEdit;

    public final Function1<BottomSheetBuilder, Unit> onResult;

    public DispatchFileAction(final Channel2 item, final File file, final Activity activity, final Function0<Unit> onDone, final Function1<? super Channel2, Unit> onEdit, final Function1<? super BottomSheetBuilder, Unit> onResult) {
        super(0);
        this.item = item;
        this.file = file;
        this.activity = activity;
        this.onDone = onDone;
        // The casts only narrow the wildcard types; the same function objects are stored.
        this.onEdit = (Function1<Channel2, Unit>) onEdit;
        this.onResult = (Function1<BottomSheetBuilder, Unit>) onResult;
    }

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.getOrCreateChannel(this.item).configure(new SetFileNameAction(this.file));
        // The attribute gets the full path, while the configure call receives the File object.
        this.item.setAttribute("if", this.file.getPath());
        DialogHost.INSTANCE.show(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return Unit.INSTANCE;
    }
}
