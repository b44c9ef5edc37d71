package app.data;

import fd.Channel2;
import hb.Function0;
import ib.Lambda;

/**
 * Supplies the item's Meta through pageSync, so callers can wrap it in a lazy value.
 */
public final class DescribeItemAction extends Lambda implements Function0 {
    public DescribeItemAction(Channel2 item) {
        super(0);
        this.item = item;
    }

    public final Channel2 item;
    @Override
    public Object invoke() {
        return TaskExecutor.pageSync.describe(this.item);
    }
}
