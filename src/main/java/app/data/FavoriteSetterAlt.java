package app.data;

/**
 * Same behaviour as FavoriteSetter: false stores null.
 */
public final class FavoriteSetterAlt extends ib.i_2 implements hb.l_2 {
    public final boolean enabled;

    public Object invoke(Object o) {
        ChannelRecord channelRecord = (ChannelRecord) o;
        Boolean var2 = this.enabled ? Boolean.TRUE : null;
        channelRecord.fav = var2;
        return xa.h_2.a;
    }

    public FavoriteSetterAlt(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
