/*
 * Supplies the channel list from ChannelQuery.getChannels with no group; getChannelByNumber wraps
 * it in a Lazy and fetches it at most once.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllChannelsProvider extends Lambda implements Function0 {
    public static final AllChannelsProvider INSTANCE = new AllChannelsProvider();

    @Override
    public Object invoke() {
        return ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31);
    }

    public AllChannelsProvider() {
        super(0);
    }
}
