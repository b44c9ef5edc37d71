/*
 * Deferred action that calls pageSync.setChannelNumber with the item and the captured mode, then
 * shows the item's dialog again through DialogHost with the same activity and callbacks. The
 * number is set before the dialog is shown.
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

public final class DispatchItemAction extends Lambda implements Function0 {

    public final Channel2 item;

    /**
     * Integer handed to setChannelNumber as its second argument; it is not checked here.
     */
    public final int mode;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel2, Unit> onEdit;

    public final Function1<BottomSheetBuilder, Unit> onResult;

    public DispatchItemAction(final Channel2 item, final int mode, final Activity activity, final Function0<Unit> onDone, final Function1<? super Channel2, Unit> onEdit, final Function1<? super BottomSheetBuilder, Unit> onResult) {
        super(0);
        this.item = item;
        this.mode = mode;
        this.activity = activity;
        this.onDone = onDone;
        // The casts only narrow the wildcard types; the stored functions are the same objects.
        this.onEdit = (Function1<Channel2, Unit>) onEdit;
        this.onResult = (Function1<BottomSheetBuilder, Unit>) onResult;
    }

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.setChannelNumber(this.item, this.mode);
        DialogHost.INSTANCE.show(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return Unit.INSTANCE;
    }
}
