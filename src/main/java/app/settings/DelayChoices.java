/*
 * Produces the option map for the PREVIEW_DELAY entry in ListSettingSection, keyed by value
 * strings and labelled with the seconds string resource.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.b_2;
import player.unott.R;

public final class DelayChoices
    extends Lambda implements Function1 {
    public static final DelayChoices INSTANCE;

    // Delay values in milliseconds mapped to their labels
    @Override
    public Object invoke(Object o) {
        // A new map is built on every call, so labels are never cached. mapOf with several pairs
        // keeps insertion order, here from "100" up to "5000". For example, key "750" pairs with a
        // label built from the "3/4 " prefix. The eleven keys are distinct strings, so no pair
        // overwrites another.
        return MapsKt.mapOf(new Pair[]{
            new Pair("100", b_2.d(R.string.seconds, new StringBuilder("1/10 "))),
            new Pair("200", b_2.d(R.string.seconds, new StringBuilder("1/5 "))),
            new Pair("333", b_2.d(R.string.seconds, new StringBuilder("1/3 "))),
            new Pair("500", b_2.d(R.string.seconds, new StringBuilder("1/2 "))),
            new Pair("750", b_2.d(R.string.seconds, new StringBuilder("3/4 "))),
            new Pair("1000", b_2.d(R.string.seconds, new StringBuilder("1 "))),
            new Pair("1500", b_2.d(R.string.seconds, new StringBuilder("1.5 "))),
            new Pair("2000", b_2.d(R.string.seconds, new StringBuilder("2 "))),
            new Pair("3000", b_2.d(R.string.seconds, new StringBuilder("3 "))),
            new Pair("4000", b_2.d(R.string.seconds, new StringBuilder("4 "))),
            new Pair("5000", b_2.d(R.string.seconds, new StringBuilder("5 ")))
        });
    }

    static {
        INSTANCE = new DelayChoices();
    }

    public DelayChoices() {
        super(1);
    }
}
