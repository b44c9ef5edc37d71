/*
 * Option map for the MORE_EPG entry: "-1" labelled do_not_show, "0" by_default and "1" the
 * font_size_lr string. mapOf keeps this insertion order, and the strings are looked up on every
 * call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ByDefaultOptions extends Lambda implements Function1 {
    public static final ByDefaultOptions INSTANCE = new ByDefaultOptions();

    public ByDefaultOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MapsKt.mapOf(new Pair[]{new Pair("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.do_not_show)), new Pair("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.by_default)), new Pair("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.font_size_lr))});
    }
}
