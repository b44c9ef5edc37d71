/*
 * Receives each loaded page of JSON items and appends the parsed items to a shared list until it
 * holds the requested number.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import org.json.JSONArray;

import app.media.ChannelItem;
import strings.StringDecoder;

public final class PageLoadCallback extends Lambda implements Function1 {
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
        // The size is checked before parsing, so a page that arrives while the list is just under
        // the limit is parsed in full and can take the list past it.
        if (this.items.size() < this.limit) {
            VodSource.parseJsonItems(this.owner, array, null, this.items, null);
        }
        return Unit.INSTANCE;
    }
}
