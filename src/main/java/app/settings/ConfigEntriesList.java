package app.settings;

import hb.l_2;
import ib.i_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConfigEntriesList extends i_2 implements l_2 {
    public static final ConfigEntriesList INSTANCE = new ConfigEntriesList();

    public ConfigEntriesList() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map<String, hb.a_2<String>> map = AppSettings.entries;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, hb.a_2<String>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, hb.a_2<String>> next = it.next();
            // Each supplier runs now, so labels are computed each time this list is built. The
            // pairs follow the map's own iteration order.
            arrayList.add(new xa.c_2(next.getKey(), next.getValue().invoke()));
        }
        return ya.w.Y(arrayList);
    }
}
