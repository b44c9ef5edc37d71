package app.settings;

import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.Dialogs;
import hb.l_2;
import ib.i_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import player.unott.R;

public final class MinutesTimeOptions extends i_2 implements l_2 {
    public static final MinutesTimeOptions INSTANCE = new MinutesTimeOptions();

    public MinutesTimeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // "0" with the no label comes first. It is the only key not produced by the two lists
        // below.
        Map map = Collections.singletonMap("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.no));
        // Each minute value maps to itself; for example, 30 gives key "30" with a minutes label
        // for 30.
        Iterable minutes = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 90});
        ArrayList arrayList = new ArrayList(ya.g_2.F(minutes, 10));
        for (Number number : (Iterable<Number>) minutes) {
            int intValue = number.intValue();
            b_2.j(String.valueOf(intValue), b_2.d(R.string.minutes, Dialogs.builderOf(intValue, ' ')), arrayList);
        }
        Map plus = ya.w.U(map, arrayList);
        // Hours continue past 90 minutes. Values 2 through 5 give keys "120" to "300", so none
        // collides with the minute keys of 10 to 90.
        Iterable hours = Arrays.asList(new Integer[]{2, 3, 4, 5});
        ArrayList hourList = new ArrayList(ya.g_2.F(hours, 10));
        for (Number number : (Iterable<Number>) hours) {
            int intValue = number.intValue();
            // keys are minutes, labels are hours
            b_2.j(String.valueOf(intValue * 60), b_2.d(R.string.hours, Dialogs.builderOf(intValue, ' ')), hourList);
        }
        return ya.w.U(plus, hourList);
    }
}
