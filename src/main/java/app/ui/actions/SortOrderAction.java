package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.ChannelGroup;

/**
 * Opens the sort order sheet of the category.
 */
public final class SortOrderAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public SortOrderAction(ChannelGroup channel, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        ChannelMenus.showSortMenu(ChannelMenus.INSTANCE, this.channel, this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}
