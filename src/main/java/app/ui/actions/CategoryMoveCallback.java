package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.data.TaskExecutor;
import app.model.Channel2;

/**
 * Applied by ChannelMoveAction's picker to each chosen channel: stores the entered category name
 * in the channel's saved metadata, which places the channel in that category at once.
 */
public final class CategoryMoveCallback extends Lambda implements Function1 {
    public final String category;

    public CategoryMoveCallback(String category) {
        super(1);
        this.category = category;
    }

    @Override
    public Object invoke(Object obj) {
        TaskExecutor.delayer.rename((Channel2) obj, this.category);
        return Unit.INSTANCE;
    }
}
