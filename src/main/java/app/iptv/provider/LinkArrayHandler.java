/*
 * Adapter that hands a JSONArray to VodSource.parseJsonItems, together with the source, the parent
 * entry, the output list and the nested category setting captured at construction. It returns Unit
 * and keeps no state of its own.
 */
package app.iptv.provider;

import java.util.ArrayList;

import org.json.JSONArray;

import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkArrayHandler extends Lambda implements Function1 {
    public final VodSource source;
    public final ChannelItem entry;
    public final ArrayList<ChannelItem> list;
    public final CategorySetting nestedSetting;

    @Override
    public Object invoke(Object obj) {
        JSONArray array = (JSONArray)obj;
        strings.StringDecoder.decode(-144236186255527L);
        // Parsing work and any exceptions belong to parseJsonItems. Results go into the captured
        // list, not the return value.
        VodSource.parseJsonItems(source, array, entry, list, nestedSetting);
        return Unit.INSTANCE;
    }


    public LinkArrayHandler(VodSource source, ChannelItem entry, ArrayList<ChannelItem> list, CategorySetting nestedSetting) {
        super(1);
        this.source = source;
        this.entry = entry;
        this.list = list;
        this.nestedSetting = nestedSetting;
    }
}
