/*
 * Builds the text shadow choices: "0" labelled with the localized do not show text, then one entry
 * per percentage from 25 to 200 in steps of 25.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import app.core.BaseApplication;
import app.core.StringBuilders;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutOptions extends Lambda implements Function1 {
    public static final TimeoutOptions INSTANCE = new TimeoutOptions();

    public TimeoutOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Map map = Collections.singletonMap("0", BaseApplication.getInstance().getString(player.unott.R.string.do_not_show));
        Iterable percents = Arrays.asList(new Integer[]{25, 50, 75, 100, 125, 150, 175, 200});
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(percents, 10));
        for (Number number : (Iterable<Number>) percents) {
            int value = number.intValue();
            // Each value goes to b_2.j with its plain string, for example "75", and the text
            // StringBuilders.format gives for 75 and '%'.
            android.support.v4.media.b_2.j(String.valueOf(value), StringBuilders.format(value, '%'), destination);
        }
        // plus places the "0" entry first and the eight percentage entries after it in list order.
        return MapsKt.plus(map, destination);
    }
}
