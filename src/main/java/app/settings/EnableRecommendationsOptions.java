/*
 * Choice map for the adult (18+) category entry: "-1" hides it, "0" enables it, and "1" enables it
 * while also allowing it in recommendations.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class EnableRecommendationsOptions extends Lambda implements Function1 {
    public static final EnableRecommendationsOptions INSTANCE = new EnableRecommendationsOptions();

    public EnableRecommendationsOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The third label is put together at runtime: the enable text, a space, then the
        // also-allow text in parentheses ending with an ellipsis.
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable)), new Pair<>("1", BaseApplication.getInstance().getString(R.string.enable) + " (" + BaseApplication.getInstance().getString(R.string.also_allow_in_recommendations) + "…)")});
    }
}
