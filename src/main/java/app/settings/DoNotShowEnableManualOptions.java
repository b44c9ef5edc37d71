/*
 * Choice map for the entry labelled by VrContinueLabel: stored key "-1" means do not show, "0"
 * means enable and "1" means only manually added, each mapped to its localized label.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class DoNotShowEnableManualOptions extends Lambda implements Function1 {
    public static final DoNotShowEnableManualOptions INSTANCE = new DoNotShowEnableManualOptions();

    public DoNotShowEnableManualOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // mapOf keeps insertion order, so the entries list in this order.
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable)), new Pair<>("1", BaseApplication.getInstance().getString(R.string.only_manually_added))});
    }
}
