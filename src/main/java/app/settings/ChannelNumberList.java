package app.settings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the option list for frequencyPref from the range made of 1 and 20.
 */
public final class ChannelNumberList extends ib.i_2 implements hb.a_2 {
    public static final ChannelNumberList INSTANCE = new ChannelNumberList();

    public ChannelNumberList() {
        super(0);
    }

    @Override
    public Object invoke() {
        mb.d_2 range = new mb.f_2(1, 20);
        ArrayList list = new ArrayList<>(ya.g_2.F(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            int n = ((ya.s_2) iterator).a();
            // The key and the label are both the decimal string. For example, 7 gives "7" and "7".
            android.support.v4.media.b_2.j(String.valueOf(n), String.valueOf(n), list);
        }
        return ya.w.Y(list);
    }
}
