/*
 * Builds timeout choices from a fixed list of sixteen values. Each value becomes its decimal
 * string key. Its label is the do_not_show string for 0, the never string for 999, and otherwise
 * what b_2.d builds from the seconds resource and Dialogs.builderOf(it, ' ').
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.BaseApplication;
import app.core.Dialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class TimeoutChoices extends Lambda implements Function1 {
    public static final TimeoutChoices INSTANCE = new TimeoutChoices();

    public TimeoutChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // MapsKt.toMap keeps insertion order, so the choices come out in this listed order, with
        // steps of five after 10, for example 15 gives the key "15".
        Iterable<Integer> iterable = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25, 30, 999});
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Integer value : iterable) {
            int it = value;
            // 0 hides the element, 999 keeps it shown
            String label = it != 0 ? it != 999 ? android.support.v4.media.b_2.d(R.string.seconds, Dialogs.builderOf(it, ' ')) : BaseApplication.getInstance().getString(R.string.never) : BaseApplication.getInstance().getString(R.string.do_not_show);
            android.support.v4.media.b_2.j(String.valueOf(it), label, list);
        }
        return MapsKt.toMap(list);
    }
}
