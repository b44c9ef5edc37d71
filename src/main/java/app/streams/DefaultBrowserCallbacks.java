package app.streams;

import android.app.Activity;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.Program;
import app.settings.AppSettings;
import app.store.CacheEntries;
import app.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.unott.R;

/**
 * The browse screen's list: the archive records of the watch history (entries of type 2), in
 * the history's order, each as a Program; channels that are gone, or hidden while
 * hidden channels are not shown, are left out. onBack returns to the home screen.
 */
public final class DefaultBrowserCallbacks extends ChannelCategory {
    public final String title;

    public DefaultBrowserCallbacks(Activity activity, Function0<Unit> onBack) {
        super(activity, onBack);
        this.title = BaseApplication.getInstance().getString(R.string.menu_archive);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void fillItems(ArrayList<Object> list) {
        boolean showInvisible = AppSettings.showInvisibleChannels.isEnabled();
        for (CacheEntries.CacheEntry entry : (List<CacheEntries.CacheEntry>) com.facebook.imageutils.c_2.l.i(null)) {
            if (entry.type != 2) {
                continue;
            }
            Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, entry.record.channelId, null, 2);
            if (channel == null || !showInvisible && channel.isHidden()) {
                continue;
            }
            list.add(new Program(entry.record));
        }
    }
}
