/*
 * Opens UiUtils' category picker for a category. invoke builds ChannelMoveAction and
 * ConfirmEditAction from this object's fields and passes them to showCategoryPicker with both
 * flags false. onPicked is held here only so it can be forwarded to ConfirmEditAction.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.ChannelGroup;
import app.sync.UiUtils;

public final class MoveCategoryAction extends Lambda implements Function0 {
    public MoveCategoryAction(Activity activity, ChannelGroup channel, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onPicked = (Function1<ChannelGroup, Unit>) onPicked;
    }

    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public Object invoke() {
        // ChannelMoveAction and ConfirmEditAction are the picker's two callbacks, and both
        // receive onDone.
        UiUtils.showCategoryPicker(UiUtils.INSTANCE, activity, false, false,
                new ChannelMoveAction(channel, activity, onDone), new ConfirmEditAction(channel, activity, onDone, onPicked), 6);
        return Unit.INSTANCE;
    }


}
