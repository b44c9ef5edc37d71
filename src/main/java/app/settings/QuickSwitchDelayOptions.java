package app.settings;

import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.StringBuilders;
import hb.l_2;
import ib.i_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class QuickSwitchDelayOptions extends i_2 implements l_2 {
    public static final QuickSwitchDelayOptions INSTANCE = new QuickSwitchDelayOptions();

    public QuickSwitchDelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // "-1" and "0" are fixed keys ahead of the numeric ones. The "0" label is built from
        // switch_instantly and player_menu_select_channel_title, and "-1" reuses the chooser
        // label.
        Map plus = ya.w.V(Collections.singletonMap("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), Collections.singletonMap("0", StringBuilders.buildResourceString(R.string.switch_instantly, new StringBuilder(), " (", R.string.player_menu_select_channel_title, ')')));
        mb.d_2 range = new mb.f_2(1, 10);
        ArrayList arrayList = new ArrayList(ya.g_2.F(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            int nextInt = ((ya.s_2) it).a();
            // Key and label are the same bare number with no unit; for example, 5 becomes key "5"
            // shown as "5".
            b_2.j(String.valueOf(nextInt), String.valueOf(nextInt), arrayList);
        }
        // "999" is the last fixed key, added after the numeric entries and labelled with the
        // always string.
        return ya.w.V(ya.w.U(plus, arrayList), Collections.singletonMap("999", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.always)));
    }
}
