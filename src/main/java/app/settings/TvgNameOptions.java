/*
 * Fixed choice map for the channel mapping item. Keys -1, 0, 1 and 2 label tvg-name alone, tvg-id
 * or tvg-name, both together, and tvg-id alone; mapOf keeps this order.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TvgNameOptions extends Lambda implements Function1 {

    public static final TvgNameOptions INSTANCE = new TvgNameOptions();

    public TvgNameOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair<>("-1", "tvg-name"), new Pair<>("0", "tvg-id  OR  tvg-name"), new Pair<>("1", "tvg-id  AND  tvg-name"), new Pair<>("2", "tvg-id"));
    }
}
