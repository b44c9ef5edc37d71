/*
 * Lists recently used channels as Program items under a title loaded from a string resource.
 * fillItems walks cache entries, keeps entries of type 1 or 2 whose channel can still be found,
 * and drops hidden channels unless the show-invisible setting is on.
 */
package app.streams;

import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.store.CacheEntries;
import app.model.Channel2;
import app.model.Program;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.unott.R;

public final class RecentChannelsCategory extends ChannelCategory {

    public final String title;

    public RecentChannelsCategory(Activity activity, Function0<Unit> updateState, int defaultsMask) {
        // Bit 2 of defaultsMask replaces the passed updateState with NoopAction.
        super(activity, (defaultsMask & 2) != 0 ? NoopAction.INSTANCE : updateState);
        this.title = BaseApplication.getInstance().getString(R.string.category_recent_channels);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void fillItems(ArrayList<Object> list) {
        boolean showInvisible = AppSettings.showInvisibleChannels.isEnabled();
        for (CacheEntries.CacheEntry entry : (List<CacheEntries.CacheEntry>) com.facebook.imageutils.c_2.l.i(null)) {
            byte type = entry.type;
            if (type != 1 && type != 2) {
                continue;
            }
            Channel2 channel2 = ChannelQuery.findChannel(TaskExecutor.delayer, entry.record.channelId, null, 2);
            // Skip channels that are gone or hidden
            if (channel2 == null || !showInvisible && channel2.isHidden()) {
                continue;
            }
            list.add(new Program(entry.record));
        }
    }

    /**
     * Without a mask, updateState is passed through unchanged.
     */
    public RecentChannelsCategory(Activity activity, Function0<Unit> updateState) {
        super(activity, updateState);
        this.title = BaseApplication.getInstance().getString(R.string.category_recent_channels);
    }
}
