package app.iptv.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.launch.PlaylistRepository;
import app.playlist.ChannelItem;
import strings.StringDecoder;
import hb.l_2;
import hb.p_2;
import ib.i_2;
import xa.c_2;
import ya.w;

public final class CategoryFetcher extends i_2 implements p_2 {
    public final VodSource owner;

    public CategoryFetcher(VodSource vodSource) {
        super(2);
        this.owner = vodSource;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        String str = (String) obj;
        int limit = ((Number) obj2).intValue();
        StringDecoder.decode(-144253366124711L);
        ArrayList<ChannelItem> arrayList = new ArrayList<>();
        VodSource vodSource = this.owner;
        l_2<PlaylistRepository.Entry, Boolean> function1 = vodSource.enabledCheck;
        if (function1 == null || function1.invoke(vodSource.getConfig()).booleanValue()) {
            PortalApi value = this.owner.apiHolder.getValue();
            c_2[] pairs = new c_2[3];
            String key0 = StringDecoder.decode(-144261956059303L);
            String value0 = StringDecoder.decode(-144283430895783L);
            pairs[0] = new c_2<>(key0, value0);
            String key1 = StringDecoder.decode(-144300610764967L);
            String value1 = StringDecoder.decode(-144330675536039L);
            pairs[1] = new c_2<>(key1, value1);
            String key2 = StringDecoder.decode(-144403689980071L);
            // The third request parameter carries the category passed in. LinkedHashMap keeps the
            // parameters in this order.
            pairs[2] = new c_2<>(key2, str);
            LinkedHashMap map = w.Q(pairs);
            // One extra page beyond whole multiples of 14: limit 30 gives 3 pages, and limit 0
            // still requests 1.
            int pageCount = limit / 14 + 1;
            PortalApi.fetchParallelPages(value, map, new PageLoadCallback(arrayList, limit, this.owner), null, pageCount, false, 20);
        }
        return arrayList;
    }
}
