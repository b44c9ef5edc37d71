/*
 * Marks recently appeared channels of one playlist entry as new. invoke restores a stored map from
 * lowercased channel name to first-seen time in epoch seconds and adds any unseen names. It sets
 * isNew on channels first seen after a cutoff. It then schedules the updated map to be saved and,
 * if any channel was flagged, notifies TaskExecutor.delayer.
 */
package app.channel;

import app.backup.BackupStore;
import app.backup.ReadMapLambda;
import app.backup.SaveMapTask;

import app.core.Dialogs;

import app.data.TaskExecutor;

import app.launch.PlaylistRepository;

import app.model.Channel2;

import app.settings.AppSettings;

import app.time.Durations;

import app.scheduler.AppScheduler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RefreshChannelsAction extends Lambda implements Function0 {
    public final PlaylistRepository.Entry channelEntry;
    public final List<Channel2> channels;
    public final ChannelLoader refreshSettings;

    public RefreshChannelsAction(PlaylistRepository.Entry entry, List<Channel2> list, ChannelLoader channelLoader) {
        super(0);
        this.channelEntry = entry;
        this.channels = list;
        this.refreshSettings = channelLoader;
    }

    @Override
    public Object invoke() {
        int i = this.channelEntry.id;
        HashMap hashMap = new HashMap();
        BackupStore.restore(BackupStore.INSTANCE, Dialogs.buildKey("f_knch_p", i), new ReadMapLambda(hashMap));
        boolean z = false;
        if (hashMap.isEmpty()) {
            // Nothing stored yet: record every channel without marking any as new
            for (Channel2 channel2 : this.channels) {
                String str = channel2.name;
                if (str.length() != 0) {
                    str = str.toLowerCase(Locale.getDefault());
                }
                // Zero is older than any cutoff, so channels present on the first run are never
                // flagged later.
                hashMap.put(str, 0);
            }
        } else {
            int now = (int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000);
            // The cutoff is the later of refreshSettings.cacheTtl and seven days ago, in seconds.
            // A channel first seen three days ago is flagged unless cacheTtl is later than that
            // time.
            int threshold = (int) (Math.max(this.refreshSettings.cacheTtl,
                    System.currentTimeMillis() + AppScheduler.timeOffset - Durations.days(7)) / 1000L);
            for (Channel2 channel22 : this.channels) {
                try {
                    String lowerCase = channel22.name;
                    if (lowerCase.length() != 0) {
                        lowerCase = lowerCase.toLowerCase(Locale.getDefault());
                    }
                    Object valueOf = hashMap.get(lowerCase);
                    // An unknown name is stamped with the current time, so it is flagged on this
                    // run and on later runs until the cutoff moves past it.
                    if (valueOf == null) {
                        valueOf = Integer.valueOf(now);
                        hashMap.put(lowerCase, valueOf);
                    }
                    int intValue = ((Number) valueOf).intValue();
                    // Restricted channels still get a first-seen time recorded, but they are
                    // flagged only while showRestricted is enabled.
                    if (!channel22.isRestricted() || AppSettings.showRestricted.isEnabled()) {
                        if (intValue > threshold) {
                            channel22.isNew = true;
                            z = true;
                        }
                    }
                } catch (Exception e) {
                    AppScheduler.INSTANCE.logError(e, channel22 + "/" + this.channelEntry.name);
                }
            }
        }
        // The save task gets a copy, so it does not depend on this local map.
        TaskExecutor.INSTANCE.postDelayedTask(10, new SaveMapTask(this.channelEntry.id, new HashMap(hashMap)));
        if (z) {
            TaskExecutor.delayer.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
