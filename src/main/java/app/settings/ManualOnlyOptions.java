/*
 * Three-choice map for the favorites entry: "-1" maps to do not show, "0" to enable and "1" to
 * only manually added, in that listing order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ManualOnlyOptions extends Lambda implements Function1 {
    public static final ManualOnlyOptions INSTANCE = new ManualOnlyOptions();

    public ManualOnlyOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // It has the same keys and labels as DoNotShowEnableManualOptions, and both build their
        // maps anew on every call.
        return MapsKt.mapOf(new Pair[]{new Pair<>("-1", BaseApplication.getInstance().getString(R.string.do_not_show)), new Pair<>("0", BaseApplication.getInstance().getString(R.string.enable)), new Pair<>("1", BaseApplication.getInstance().getString(R.string.only_manually_added))});
    }
}
