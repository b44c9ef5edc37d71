package app.settings;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import app.core.BaseApplication;
import app.core.Dialogs;
import hb.l_2;
import ib.i_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class SeekIntervalOptions extends i_2 implements l_2 {
    public static final SeekIntervalOptions INSTANCE = new SeekIntervalOptions();

    public SeekIntervalOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Two sub-second entries come first: "100" labelled switch_instantly and "500" labelled
        // 0.5 seconds.
        Map plus = ya.w.R(new xa.c_2[]{new xa.c_2<>("100", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.switch_instantly)), new xa.c_2<>("500", b_2.d(R.string.seconds, c_2.e("0.5 ")))});
        mb.d_2 range = new mb.f_2(1, 30);
        ArrayList arrayList = new ArrayList(ya.g_2.F(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            // Whole seconds only; for example, 7 gives key "7000". Sub-second choices exist only
            // as the fixed entries above.
            int nextInt = ((ya.s_2) it).a();
            // keys are milliseconds, labels are seconds
            b_2.j(String.valueOf(nextInt * 1000), b_2.d(R.string.seconds, Dialogs.builderOf(nextInt, ' ')), arrayList);
        }
        return ya.w.U(plus, arrayList);
    }
}
