package app.settings;

import app.core.BaseApplication;
import app.core.Dialogs;
import java.util.ArrayList;
import java.util.Iterator;
import player.unott.R;

public final class HoursOptionsFunction extends ib.i_2 implements hb.l_2 {
    public static final HoursOptionsFunction INSTANCE = new HoursOptionsFunction();

    public HoursOptionsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        // Builds one option per value of the range made of 1 and 24.
        mb.d_2 range = new mb.f_2(1, 24);
        ArrayList list = new ArrayList<>(ya.g_2.F(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (iterator.hasNext()) {
            int n = ((ya.s_2) iterator).a();
            String key = String.valueOf(n);
            // The key stays unpadded, for example "5". Only the label uses the text from padNumber
            // with ' ' inserted into the hours resource.
            StringBuilder builder = Dialogs.padNumber(n, ' ');
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            android.support.v4.media.b_2.j(key, android.support.v4.media.b_2.d(R.string.hours, builder), list);
        }
        return ya.w.Y(list);
    }
}
