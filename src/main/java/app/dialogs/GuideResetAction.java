/*
 * Lifecycle handler for the TV guide. On an event of kind 1, it restores the last-played channel
 * and category from saved section state, resets the guide's time window to the present, and
 * selects a channel. Other event kinds are ignored. ChannelGuideDialog registers it with the
 * activity when the guide stays open after picks.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

import app.scheduler.AppScheduler;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.epg.EpgSession;
import app.epg.TvGuideView;
import kotlin.Unit;
import app.launcher.LifecycleEvent;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.storage.Section;
import app.storage.SectionState;
import app.time.Durations;

public final class GuideResetAction extends Lambda implements Function1 {
    public final TvGuideView guide;

    @Override
    public Object invoke(Object event) {
        if (((LifecycleEvent) event).kind == 1) {
            SectionState state = Section.LAST_PLAYED.get();
            ChannelQuery store = TaskExecutor.delayer;
            Map<String, String> params;
            String channelId;
            // Missing state or a missing values map gives a null id, which is passed to
            // findChannel as is.
            if (state != null && (params = state.values) != null) {
                channelId = params.get("channel");
            } else {
                channelId = null;
            }
            Channel2 itemInformation = ChannelQuery.findChannel(store, channelId, null, 2);
            Map<String, String> params2;
            String categoryId;
            if (state != null && (params2 = state.values) != null) {
                categoryId = params2.get("category");
            } else {
                categoryId = null;
            }
            // If no group matches the saved category id, the found channel's own group is used
            // instead.
            ChannelGroup findCategory = ChannelQuery.findGroup(store, categoryId, null, 2);
            if (findCategory == null) {
                if (itemInformation != null) {
                    findCategory = itemInformation.group;
                } else {
                    findCategory = null;
                }
            }
            TvGuideView guide = this.guide;
            guide.selectedProgram = null;
            // Align the visible window to the current 30-minute slot and show six hours
            EpgSession guideState = guide.guideState;
            // Worked example: if the clock plus timeOffset reads 10:47, the division floors it to
            // the 10:30 slot, so startTime is 10:30 and endTime is 16:30.
            long slot = (System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.minutes(30);
            guideState.startTime = Durations.minutes(30) * slot;
            EpgSession guideState2 = guide.guideState;
            long slot2 = (System.currentTimeMillis() + AppScheduler.timeOffset) / Durations.minutes(30);
            long start = Durations.minutes(30) * slot2;
            guideState2.endTime = Durations.minutes(360) + start;
            guide.updateTimeline();
            // Without a saved or derived group, the guide keeps its current filter and selected
            // channel; if it has no filter either, no channel is set.
            if (findCategory != null) {
                guide.setChannel(findCategory, itemInformation);
            } else {
                EpgSession guideState3 = guide.guideState;
                ChannelGroup filter = guideState3.filter;
                if (filter != null) {
                    guide.setChannel(filter, guideState3.selectedChannel);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public GuideResetAction(TvGuideView guide) {
        super(1);
        this.guide = guide;
    }
}
