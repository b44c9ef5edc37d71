package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.data.StringFieldSetter;
import app.data.TaskExecutor;
import app.model.Channel2;

/**
 * Applied by ChannelMoveAction's picker to each chosen channel: stores the entered category name
 * in the channel's saved metadata, which places the channel in that category.
 */
public final class CategoryMoveCallback extends Lambda implements Function1 {
    public final String category;

    public CategoryMoveCallback(String category) {
        super(1);
        this.category = category;
    }

    @Override
    public Object invoke(Object obj) {
        TaskExecutor.pageSync.getOrCreateChannel((Channel2) obj).configure(new StringFieldSetter(this.category));
        return Unit.INSTANCE;
    }
}
