package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

/**
 * Accepts the items released within the last 14 days, by the rule that sets
 * MediaTreeBrowser.showRecent (UpdateProgressAction).
 */
public final class RecentlyAddedFilter extends Lambda implements Function1 {
    public static final RecentlyAddedFilter INSTANCE = new RecentlyAddedFilter();

    public RecentlyAddedFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        int releaseDate = ((ChannelItem) item).info.releaseDate;
        return releaseDate > 0 && !(androidx.recyclerview.widget.c_2.a(14, releaseDate * 1000L) < System.currentTimeMillis() + AppScheduler.timeOffset);
    }
}
