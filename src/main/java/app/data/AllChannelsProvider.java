package app.data;

/**
 * Supplies all channels, with no group filter.
 */
public final class AllChannelsProvider extends ib.i_2 implements hb.a_2 {
    public static final AllChannelsProvider INSTANCE = new AllChannelsProvider();

    @Override
    public Object invoke() {
        return ChannelQuery.query(TaskExecutor.delayer, null, false, false, false, false, 31);
    }

    public AllChannelsProvider() {
        super(0);
    }
}
