package app.data;

/**
 * Stores a user channel number on a record.
 */
public final class IndexSetter extends ib.i_2 implements hb.l_2 {
    public final int index;

    public Object invoke(Object object) {
        ChannelRecord channelRecord = (ChannelRecord) object;
        // The value is stored as given, 0 included, with no range check.
        Integer index = this.index;
        channelRecord.num = index;
        return xa.h_2.a;
    }

    public IndexSetter(int index) {
        super(1);
        this.index = index;
    }
}
