/*
 * Zero-argument callback that reloads the guide's channel list for its current filter and passes
 * no channel to select, so the guide falls back to the first channel of the new list.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelQuery;
import app.data.TaskExecutor;

public final class RefreshAction extends Lambda implements Function0 {
    public final TvGuideView guide;

    @Override
    public Object invoke() {
        TvGuideView guideView = this.guide;
        guideView.updateChannelPrograms(ChannelQuery.getChannels(TaskExecutor.delayer, guideView.guideState.filter, false, false, false, false, 30), null);
        return Unit.INSTANCE;
    }

    public RefreshAction(TvGuideView guideView) {
        super(0);
        this.guide = guideView;
    }
}
