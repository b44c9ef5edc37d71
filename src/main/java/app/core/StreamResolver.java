/*
 * Chooses a ChannelGroup from the last Channel2 and a group id string. A group found by that id is
 * returned directly. Otherwise, settings decide between allGroup, favoriteGroup and the channel's
 * own group.
 */
package app.core;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.cache.CachedFlags;
import app.settings.AppSettings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StreamResolver extends Lambda implements Function2 {
    public static final StreamResolver INSTANCE = new StreamResolver();

    public StreamResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Channel2 lastMetaItem = (Channel2) p1;
        String uuid = (String) p2;
        ChannelGroup match = ChannelQuery.findGroup(TaskExecutor.delayer, uuid, null, 2);
        if (match == null) {
            // With no match, preferDefaultPref or the auto flag being true leads to allGroup. Only
            // when both are false does the last channel decide between favorites and its own
            // group.
            if (!AppSettings.getBoolean$default(AppSettings.preferDefaultPref, false, 1, null)) {
                Boolean cachedValue = CachedFlags.cachedValue;
                boolean auto;
                // autoEnablePref is read once and stored in CachedFlags.cachedValue. Later calls
                // use that cached value instead of the setting.
                if (cachedValue != null) {
                    auto = cachedValue;
                } else {
                    auto = AppSettings.getBoolean$default(AppSettings.autoEnablePref, false, 1, null);
                    CachedFlags.cachedValue = auto;
                }
                if (!auto) {
                    if (TaskExecutor.pageSync.hasFavoriteInGroup(lastMetaItem)) {
                        ChannelDefaults instance2 = ChannelDefaults.INSTANCE;
                        return (ChannelGroup) ((Lazy<?>) ChannelDefaults.favoriteGroup).getValue();
                    }
                    return lastMetaItem.group;
                }
            }
            ChannelDefaults instance3 = ChannelDefaults.INSTANCE;
            match = (ChannelGroup) ((Lazy<?>) ChannelDefaults.allGroup).getValue();
        }
        return match;
    }
}
