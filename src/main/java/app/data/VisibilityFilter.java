/*
 * Predicate over ChannelItem that accepts items with a positive releaseDate failing the time
 * comparison. Otherwise it rejects Show, DeferredGroup and hidden kinds and accepts the rest.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.c_2;

import app.media.ChannelItem;
import app.model.GroupKind;
import app.scheduler.AppScheduler;

public final class VisibilityFilter extends Lambda implements Function1 {

    public static final VisibilityFilter INSTANCE = new VisibilityFilter();

    @Override
    public Object invoke(Object item) {
        ChannelItem it = (ChannelItem) item;
        int timestamp = it.info.releaseDate;
        boolean visible = true;

        if (timestamp > 0) {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            // Multiplying by 1000L promotes the int to long, so large dates do not overflow before
            // the call.
            if (!(c_2.a(14, timestamp * 1000L) < System.currentTimeMillis() + AppScheduler.timeOffset)) {
                return Boolean.TRUE;
            }
        }

        GroupKind kind = it.kind;
        // Items with a zero or negative date, or whose date passed the time check, reach this
        // line. visible stays true, so only the three kind conditions reject.
        return kind == GroupKind.Show || kind == GroupKind.DeferredGroup || kind.hidden ? false : visible;
    }

    public VisibilityFilter() {
        super(1);
    }

}
