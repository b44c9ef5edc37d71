/*
 * Builds the choices for a position setting, where the keys top, ctr and btm map to the on_top,
 * pos_center_center and on_bottom strings. MapsKt.mapOf keeps insertion order, so iteration yields
 * top, ctr, btm.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PositionChoices extends Lambda implements Function1 {
    public static final PositionChoices INSTANCE = new PositionChoices();

    public PositionChoices() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return MapsKt.mapOf(new Pair[]{
                new Pair("top", BaseApplication.getInstance().getString(R.string.on_top)),
                new Pair("ctr", BaseApplication.getInstance().getString(R.string.pos_center_center)),
                new Pair("btm", BaseApplication.getInstance().getString(R.string.on_bottom))});
    }
}
