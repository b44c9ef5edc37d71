/*
 * Deferred action that shows DialogHost's dialog for a Channel2 with the captured activity and
 * callbacks, changing nothing on the item first; DispatchFileAction and DispatchItemAction make
 * the same call after updating the item.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;

public final class ShowItemActions extends Lambda implements Function0 {

    public final Channel2 item;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel2, Unit> onEdit;

    public final Function1<BottomSheetBuilder, Unit> onResult;

    public ShowItemActions(final Channel2 item, final Activity activity, final Function0<Unit> onDone, final Function1<? super Channel2, Unit> onEdit, final Function1<? super BottomSheetBuilder, Unit> onResult) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
        // The casts only narrow the wildcard types; the same function objects are passed on to
        // DialogHost.
        this.onEdit = (Function1<Channel2, Unit>) onEdit;
        this.onResult = (Function1<BottomSheetBuilder, Unit>) onResult;
    }

    @Override
    public Object invoke() {
        DialogHost.INSTANCE.show(this.item, this.activity, this.onDone, this.onEdit, this.onResult);
        return Unit.INSTANCE;
    }
}
