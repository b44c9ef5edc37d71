/*
 * Builds timeout choices in milliseconds. A leading "-1" entry is labelled with the never string,
 * followed by twelve entries whose keys are the listed seconds times 1000 and whose labels are
 * built from the seconds resource. MapsKt.plus places the list's entries after the singleton
 * map's.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import app.core.BaseApplication;
import app.core.Dialogs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class TimeoutMsChoices extends Lambda implements Function1 {
    public static final TimeoutMsChoices INSTANCE = new TimeoutMsChoices();

    public TimeoutMsChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // singletonMap is immutable, but MapsKt.plus builds a new map and leaves this one
        // untouched.
        Map map = Collections.singletonMap("-1", BaseApplication.getInstance().getString(R.string.never));
        Iterable<Integer> iterable = Arrays.asList(new Integer[]{2, 3, 5, 7, 10, 15, 20, 30, 60, 90, 120, 150});
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Integer value : iterable) {
            int it = value;
            // keys are milliseconds, labels are seconds
            android.support.v4.media.b_2.j(String.valueOf(it * 1000), android.support.v4.media.b_2.d(R.string.seconds, Dialogs.builderOf(it, ' ')), list);
        }
        return MapsKt.plus(map, list);
    }
}
