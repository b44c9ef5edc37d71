/*
 * Two-choice map for the all-channels category entry: key "-1" maps to the localized do-not-show
 * label and "0" maps to enable. The map is built anew on every call, in that order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class TwoOptionSelector extends Lambda implements Function1 {
    public static final TwoOptionSelector INSTANCE = new TwoOptionSelector();

    public TwoOptionSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable))});
    }
}
