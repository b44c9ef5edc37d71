package app.settings;

import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.CountFormat;
import hb.l_2;
import ib.i_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class DelayOptions extends i_2 implements l_2 {
    public static final DelayOptions INSTANCE = new DelayOptions();

    public DelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The smallest key is "50", labelled no, rather than "0". Half-second steps follow it, up
        // to "1500".
        Map plus = ya.w.R(new xa.c_2[]{new xa.c_2<>("50", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no)), new xa.c_2<>("500", "0.5s"), new xa.c_2<>("1000", "1s"), new xa.c_2<>("1500", "1.5s")});
        mb.d_2 range = new mb.f_2(2, 10);
        ArrayList arrayList = new ArrayList(ya.g_2.F(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            int nextInt = ((ya.s_2) it).a();
            // Whole seconds from the range; for example, 3 gives key "3000" with a label from
            // CountFormat.withSuffix using 3 and 's'.
            b_2.j(String.valueOf(nextInt * 1000), CountFormat.withSuffix(nextInt, 's'), arrayList);
        }
        return ya.w.U(plus, arrayList);
    }
}
