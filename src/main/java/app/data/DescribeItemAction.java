/*
 * Defers a channel lookup: invoke returns what pageSync.getOrCreateChannel gives, which
 * ItemVisibilityFilter reads as a Meta.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

public final class DescribeItemAction extends Lambda implements Function0 {
    public DescribeItemAction(Channel2 item) {
        super(0);
        this.item = item;
    }

    public final Channel2 item;
    @Override
    public Object invoke() {
        return TaskExecutor.pageSync.getOrCreateChannel(this.item);
    }
}
