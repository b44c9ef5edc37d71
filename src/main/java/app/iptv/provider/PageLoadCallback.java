package app.iptv.provider;

import java.util.ArrayList;

import org.json.JSONArray;

import app.playlist.ChannelItem;
import strings.StringDecoder;
import hb.l_2;
import ib.i_2;
import xa.h_2;

/**
 * The limit is checked before parsing, so a single page can push items past limit. Later pages are
 * ignored once it is reached.
 */
public final class PageLoadCallback extends i_2 implements l_2 {
    public final ArrayList<ChannelItem> items;
    public final int limit;
    public final VodSource owner;

    public PageLoadCallback(ArrayList<ChannelItem> arrayList, int i, VodSource vodSource) {
        super(1);
        this.items = arrayList;
        this.limit = i;
        this.owner = vodSource;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray array = (JSONArray) obj;
        StringDecoder.decode(-144244776190119L);
        if (this.items.size() < this.limit) {
            VodSource.parseJsonItems(this.owner, array, null, this.items, null);
        }
        return h_2.a;
    }
}
