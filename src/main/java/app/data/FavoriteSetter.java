package app.data;

/**
 * Sets or clears the favorite flag on a record.
 */
public final class FavoriteSetter extends ib.i_2 implements hb.l_2 {
    public final boolean enabled;

    public Object invoke(Object o) {
        app.data.ChannelRecord channelRecord = (app.data.ChannelRecord) o;
        // false stores null rather than FALSE, so the field reads as unset.
        Boolean var2 = this.enabled ? Boolean.TRUE : null;
        channelRecord.fav = var2;
        return xa.h_2.a;
    }

    public FavoriteSetter(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
