/*
 * Choice map for the description-position setting. The keys "no", "top" and "bottom" map to
 * localized labels that are looked up on every call. With several pairs, mapOf keeps them in the
 * given order, so the options appear in that order. The screen state is cast but not read.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import player.unott.R;

public final class PositionOptions extends Lambda implements Function1 {

    public static final PositionOptions INSTANCE = new PositionOptions();

    public PositionOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState channelQuery = (ScreenState) obj;
        return MapsKt.mapOf(
                new Pair("no", BaseApplication.getInstance().getString(R.string.do_not_show)),
                new Pair("top", BaseApplication.getInstance().getString(R.string.on_top)),
                new Pair("bottom", BaseApplication.getInstance().getString(R.string.on_bottom))
        );
    }
}
