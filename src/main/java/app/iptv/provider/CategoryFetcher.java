/*
 * Loads up to a requested number of items for one category key on behalf of a VodSource. invoke
 * tests the owner's optional enabled check against its config and builds an ordered three-entry
 * request map whose last value is the key. It then asks the portal API for several pages in
 * parallel, and PageLoadCallback fills the shared list until the limit is reached.
 */
package app.iptv.provider;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import strings.StringDecoder;

public final class CategoryFetcher extends Lambda implements Function2 {
    public final VodSource owner;

    public CategoryFetcher(VodSource vodSource) {
        super(2);
        this.owner = vodSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        int limit = ((Number) obj2).intValue();
        StringDecoder.decode(-144253366124711L);
        ArrayList<ChannelItem> arrayList = new ArrayList<>();
        VodSource vodSource = this.owner;
        Function1<PlaylistRepository.Entry, Boolean> function1 = vodSource.enabledCheck;
        // A null check counts as enabled; when the check returns false no request is made and the
        // empty list is returned.
        if (function1 == null || function1.invoke(vodSource.getConfig()).booleanValue()) {
            PortalApi value = this.owner.apiHolder.getValue();
            Pair[] pairs = new Pair[3];
            String key0 = StringDecoder.decode(-144261956059303L);
            String value0 = StringDecoder.decode(-144283430895783L);
            pairs[0] = new Pair<>(key0, value0);
            String key1 = StringDecoder.decode(-144300610764967L);
            String value1 = StringDecoder.decode(-144330675536039L);
            pairs[1] = new Pair<>(key1, value1);
            String key2 = StringDecoder.decode(-144403689980071L);
            pairs[2] = new Pair<>(key2, str);
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            // The page count grows with the limit: a limit of 30 gives 30/14+1 = 3 pages, and a
            // limit of 0 still requests one.
            int pageCount = limit / 14 + 1;
            PortalApi.fetchParallelPages(value, map, new PageLoadCallback(arrayList, limit, this.owner), null, pageCount, false, 20);
        }
        return arrayList;
    }
}
